package app.ui.textquestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Answer;

import app.data.DataManager;
import app.permission.BaseViewHolder;
import app.ui.binding.ItemTextAnswerBinding;

import java.util.List;

/**
 * Lists the answer options of a text question, with one AnswerViewHolder per entry.
 */
public  class AnswerListAdapter extends RecyclerView.d_2 {
    public List<Answer> answers;

    public DataManager appContainer;

    /**
     * Not assigned in this class. While it is null, every option is bound unchecked.
     */
    public Answer selectedAnswer;

    public AnswerSelectListener selectListener;

    public interface AnswerSelectListener {
    }

    public class AnswerViewHolder extends BaseViewHolder
            implements AnswerOptionViewModel.OptionListener {
        public AnswerOptionViewModel optionViewModel;
        public ItemTextAnswerBinding binding;

        public AnswerViewHolder(ItemTextAnswerBinding binding) {
            super(binding.g);
            this.binding = binding;
        }

        @Override
        public void bindItem(int position) {
            Answer option = answers.get(position);
            // A new view model is built on every bind, so the checked state follows selectedAnswer
            // at bind time, not the previous item in the view.
            optionViewModel = new AnswerOptionViewModel(this, option, appContainer, selectedAnswer);
            binding.setViewModel(optionViewModel);
            binding.h();
        }
    }

    @Override
    public int a() {
        // The constructor's list is kept by reference, so changes to it show up here and a null
        // list throws.
        return answers.size();
    }

    @Override
    public RecyclerView.y c(ViewGroup parent, int viewType) {
        // Every view type uses the same item_text_answer layout.
        ItemTextAnswerBinding binding = (ItemTextAnswerBinding) ViewDataBinding.j(
                LayoutInflater.from(parent.getContext()), R.layout.item_text_answer,
                parent, false, null);
        return new AnswerViewHolder(binding);
    }

    @Override
    public void b(RecyclerView.y holder, int position) {
        ((BaseViewHolder) holder).bindItem(position);
    }

    public AnswerListAdapter(List<Answer> list,
                             DataManager appContainer) {
        answers = list;
        this.appContainer = appContainer;
    }
}
