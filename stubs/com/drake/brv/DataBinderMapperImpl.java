// Stand-in for BRV's generated data-binding mapper (com.drake.brv): the library has no binding layouts of its own
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
