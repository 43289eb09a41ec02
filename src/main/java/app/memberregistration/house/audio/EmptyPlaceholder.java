package app.memberregistration.house.audio;

/**
 * Declares no members, so it holds neither state nor behaviour.
 */
public class EmptyPlaceholder {
}
