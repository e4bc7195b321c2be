package mezz.jei.api.recipe;

/** Stand-in for JEI's IFocusGroup: the ingredients the viewer is looking up; this stand-in only tells whether there are any. */
public interface IFocusGroup {
    /** A group with no focus, for callers that lay out a recipe without a lookup. */
    IFocusGroup EMPTY = new IFocusGroup() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public String toString() {
            return "IFocusGroup.EMPTY";
        }
    };

    boolean isEmpty();
}
