/*
 * OpenFeint delegate holding the application; it overrides no callbacks of the base delegate.
 */
package com.Lanberex.Sentinel3;

import com.openfeint.api.OpenFeintDelegate;

final class OpenFeintCallback extends OpenFeintDelegate {

    private OEJavaApplication application;

    OpenFeintCallback(OEJavaApplication app)
    {
        application = app;
    }
}
