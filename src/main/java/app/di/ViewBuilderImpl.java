/*
 * Serves as the builder for view components, holding an optional view that build() requires. It
 * also offers keyboard helpers that act on that view, and with no view set they do nothing.
 */
package app.di;

import app.view.ShowKeyboardTask;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public class ViewBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  public View view;

  public ViewBuilderImpl(View view) {
    this.view = view;
  }

  public ViewBuilderImpl() {
  }

  public void hideKeyboard() {
    View view = this.view;
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public void requestFocusOnView() {
    View view = this.view;
    if (view != null) {
      View viewToFocus = view;
      // A view in edit mode or a text editor takes focus itself. Any other view defers to whatever
      // already has focus in its window.
      if (view.isInEditMode() || view.onCheckIsTextEditor()) {
        view.requestFocus();
      } else {
        viewToFocus = view.getRootView().findFocus();
      }

      // When nothing in the window has focus, the standard content root is used instead so that
      // there is still a view to post to.
      if (viewToFocus == null) {
        viewToFocus = view.getRootView().findViewById(android.R.id.content);
      }

      // The keyboard task is posted only while the chosen view's window has focus; otherwise the
      // request is dropped.
      if (viewToFocus != null && viewToFocus.hasWindowFocus()) {
        viewToFocus.post(new ShowKeyboardTask(6, viewToFocus));
      }
    }
  }

  @Override
  public ViewBuilderImpl view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponentImpl build() {
    // Throws IllegalStateException when view() was never called, for example on a builder made
    // with the no-argument constructor.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
