/*
 * Holds a layout's question and answer text views as final fields. A subclass supplies them,
 * answer first, when it constructs the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionAnswerBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerLabel;

  @NonNull
  public final TextView questionLabel;

  public QuestionAnswerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerLabel, TextView questionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLabel = answerLabel;
    this.questionLabel = questionLabel;
  }
}
