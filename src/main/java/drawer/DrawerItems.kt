package drawer

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/**
 * The fixed drawer entries: the list on top and the sticky entries at the bottom.
 */
class DrawerItems(val drawerItems: List<IDrawerItem<*>>, val stickyDrawerItems: List<IDrawerItem<*>>)
