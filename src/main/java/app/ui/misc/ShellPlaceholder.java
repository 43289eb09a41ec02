package app.ui.misc;

/**
 * Empty class with no members.
 */
public class ShellPlaceholder {

}
