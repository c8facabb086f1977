package app.ui.text;

/**
 * A source of fonts for text, the base of FontFamilyWrapper (Compose's FontFamily is sealed and
 * cannot be extended here).
 */
public abstract class FontFamilySource {
}
