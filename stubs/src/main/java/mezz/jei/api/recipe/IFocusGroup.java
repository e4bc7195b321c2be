package mezz.jei.api.recipe;

/** Stand-in for JEI's IFocusGroup: the ingredients a viewer looks up; only passed through here. */
public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {
    };
}
