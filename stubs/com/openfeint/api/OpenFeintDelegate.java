// Stand-in for the OpenFeint SDK's OpenFeintDelegate (a sign-in service that no registry
// serves): an empty class, so that OpenFeintCallback compiles.
package com.openfeint.api;

public class OpenFeintDelegate {
}
