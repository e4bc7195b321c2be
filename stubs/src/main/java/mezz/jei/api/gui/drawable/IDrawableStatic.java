package mezz.jei.api.gui.drawable;

/** Stand-in for JEI's IDrawableStatic: a drawable that looks the same every frame. */
public interface IDrawableStatic extends IDrawable {
}
