package com.lanrorex.novel;

/**
 * The novel module has no binding layouts of its own either.
 */
public class DataBinderMapperImpl extends com.welvivio.core.DataBinderMapperImpl {
}
