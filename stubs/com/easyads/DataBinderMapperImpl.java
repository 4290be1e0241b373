// Stand-in for the EasyAds module's data-binding mapper: the module has no layouts, so it binds nothing.
package com.easyads;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
