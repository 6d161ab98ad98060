/*
 * Declares the hook a component implements to inject PlayListParserActivity's fields.
 */
package parser;

import com.torvera.mobile.ui.playlistparser.PlayListParserActivity;

public interface PlayListParserActivityInjector {
    void injectPlayListParser(PlayListParserActivity instance);
}
