package net.neoforged.fml.event;

/** Stand-in for FML 4's IModBusEvent: marks events that are posted on a mod's own bus. */
public interface IModBusEvent {
}
