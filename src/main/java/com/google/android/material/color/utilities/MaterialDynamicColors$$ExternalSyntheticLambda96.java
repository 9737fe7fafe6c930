/*
 * Wraps a MaterialDynamicColors instance as a Function that forwards each DynamicScheme, with that
 * instance, to a static MaterialDynamicColors method; andThen and compose use the j$ library's
 * default chaining.
 */
package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda96 implements Function {
    /**
     * The captured instance is passed on every apply call.
     */
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda96(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the input is not a DynamicScheme.
        return MaterialDynamicColors.$r8$lambda$hHHxlyW4gYHWvk0MwlxmuXOPxzo(this.f$0, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
