package com.mojang.datafixers.types;

/** Stand-in for DataFixerUpper's Type: only named, as the data-fixer type a block entity type may carry. */
public interface Type<A> {
}
