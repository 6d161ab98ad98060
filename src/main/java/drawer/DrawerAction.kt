package drawer

/**
 * What a drawer entry does when it is picked; set as the entry's tag. Entries without one are playlists.
 */
sealed class DrawerAction {
    object AddPlayList : DrawerAction()
    object Favorites : DrawerAction()
    object RateApp : DrawerAction()
    object Settings : DrawerAction()
    object NoAction : DrawerAction()
    object PlayList : DrawerAction()
}
