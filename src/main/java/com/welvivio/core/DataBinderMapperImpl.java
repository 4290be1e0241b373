package com.welvivio.core;

/**
 * Mapper of a module without binding layouts of its own: it answers null or 0 for every lookup.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
