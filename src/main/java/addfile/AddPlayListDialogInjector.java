/*
 * The add-playlist dialog calls this on its generated component in onAttach to receive its
 * dependencies.
 */
package addfile;

import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog;

public interface AddPlayListDialogInjector {
    void injectAddPlaylist(AddPlayListBottomDialog instance);
}
