/*
 * Declares an empty component that ViewBuilderImpl.build() returns, meeting the view,
 * view-with-fragment and service component interfaces without any members.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ServiceComponent, GeneratedComponent, ViewComponent,
    ViewWithFragmentComponent {
}
