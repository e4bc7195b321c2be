package mezz.jei.api.helpers;

/** Stand-in for JEI's IJeiHelpers: the helpers handed to plugins while they register. */
public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
