/*
 * Abstract base for an answer-option row binding, holding the AnswerOptionViewModel that
 * subclasses read and leaving setViewModel for them to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.textquestion.AnswerOptionViewModel;

public abstract class ItemTextAnswerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public AnswerOptionViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTextAnswerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setViewModel(AnswerOptionViewModel viewModel);
}
