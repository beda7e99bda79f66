package app.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted to show the soft keyboard for a view once the current event is handled.
 */
public final class ShowKeyboardTask implements Runnable {
  public final int kind;

  public final View view;

  public ShowKeyboardTask(int kind, View view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public void run() {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(view, 0);
  }
}
