package dialogs;

/**
 * Type of PersonPageActivity's helper field; nothing sets or calls it (the activity picks and crops
 * images itself).
 */
public final class ImagePicker {
}
