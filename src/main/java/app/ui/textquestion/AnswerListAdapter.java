/*
 * Shows a list of Answer rows in a RecyclerView, one data-bound item_text_answer row per answer.
 * onCreateViewHolder inflates the binding and wraps it in an AnswerViewHolder. onBindViewHolder
 * casts the holder to BaseViewHolder and calls bindItem, which builds a new AnswerOptionViewModel
 * from the answer at that position, the shared data manager and the adapter's selectedAnswer. The
 * answer list is kept by reference, not copied.
 */
package app.ui.textquestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;
import app.permission.BaseViewHolder;
import app.ui.binding.ItemTextAnswerBinding;

import java.util.List;

public  class AnswerListAdapter extends RecyclerView.Adapter {
    public List<Answer> answers;

    public DataManager dataManager;

    /**
     * Each row's answer is compared with this by id in bindItem; while it is null, no row is
     * checked.
     */
    public Answer selectedAnswer;

    /**
     * The text question fragment sets itself here in onViewCreated; the interface declares no
     * methods.
     */
    public AnswerSelectListener selectListener;

    public interface AnswerSelectListener {
    }

    public class AnswerViewHolder extends BaseViewHolder
            implements AnswerOptionViewModel.OptionListener {
        public AnswerOptionViewModel optionViewModel;
        public ItemTextAnswerBinding binding;
        /**
         * The adapter this row belongs to; the row binding reads its select listener.
         */
        public AnswerListAdapter adapter = AnswerListAdapter.this;

        public AnswerViewHolder(ItemTextAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            Answer option = answers.get(position);
            // A fresh view model on every bind means a recycled row takes its label and checked
            // state only from the current answer and selectedAnswer.
            optionViewModel = new AnswerOptionViewModel(this, option, dataManager, selectedAnswer);
            binding.setViewModel(optionViewModel);
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous answer.
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, or this throws.
        return answers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        ItemTextAnswerBinding binding = (ItemTextAnswerBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_text_answer,
                parent, false);
        return new AnswerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    public AnswerListAdapter(List<Answer> list,
                             DataManager dataManager) {
        answers = list;
        this.dataManager = dataManager;
    }
}
