package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Answer;

import app.ui.textquestion.AnswerListAdapter;
import app.ui.textquestion.TextQuestionViewModel;

/**
 * Binds fragment_text_question to a TextQuestionViewModel: the question text and the answer
 * options pushed into the list's AnswerListAdapter. Bit layout of dirtyFlags: 0x1 questionText,
 * 0x2 answerSelection, 0x4 a new view model, 0x8 the first pass.
 */
public class TextQuestionFragmentBinding extends ViewDataBinding {

	// views
	public final LinearLayout rootLayout;
	public final TextView questionText;
	public final RecyclerView recyclerView;

	// variables
	public TextQuestionViewModel viewModel;

	// Bit mask of the bindings that still have to be applied to the views
	public long dirtyFlags = -1;

	public TextQuestionFragmentBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
	}

	private TextQuestionFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 2);
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		questionText = (TextView) bindings[1];
		questionText.setTag(null);
		recyclerView = (RecyclerView) bindings[2];
		recyclerView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}

	/**
	 * Pushes the changed view model values into the views.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final TextQuestionViewModel viewModel = this.viewModel;
		ObservableField<String> questionTextObs = null;
		String question = null;
		ObservableList<Answer> answerSelection = null;

		if ((dirtyFlags & 0xfL) != 0) {
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) questionTextObs = viewModel.questionText;
				updateRegistration(0, questionTextObs);
				if (questionTextObs != null) question = questionTextObs.get();
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) answerSelection = viewModel.answerSelection;
				updateRegistration(1, answerSelection);
			}
		}

		// apply the values to the views
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.questionText, question);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// replace the adapter's options with the current ones
			AnswerListAdapter adapter = (AnswerListAdapter) this.recyclerView.getAdapter();
			// With no adapter attached yet, the list is not refreshed until the options change again.
			if (adapter != null && answerSelection != null) {
				adapter.answers.clear();
				adapter.answers.addAll(answerSelection);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Marks the bindings that depend on a changed observable field or list as dirty.
	 */
	@Override
	public boolean onFieldChange(int propertyId, Object obj, int propertyIdChanged) {
		if (propertyId < 0 || propertyId > 1 || propertyIdChanged != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1L << propertyId;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean isHandled = true;
		if (1 == variableId) {
			setViewModel((TextQuestionViewModel) variable);
		} else {
			isHandled = false;
		}
		return isHandled;
	}

	public void setViewModel(TextQuestionViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
}
