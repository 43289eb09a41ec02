/*
 * Abstract data-binding base that keeps the search results list and its count text as final
 * fields. It also holds a SearchResultsViewModel reference that a subclass reads and rebinds from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import d.e.a.h.c.search.SearchResultsViewModel;

public abstract class SearchResultsFragmentBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView housesCountText;

  public SearchResultsViewModel viewModel;

  /**
   * housesCount is exposed as housesCountText. viewModel starts as null until it is assigned.
   */
  public SearchResultsFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView housesCount, RecyclerView recyclerView) {
    // The local field count is handed to ViewDataBinding. It sets how many observable slots
    // updateRegistration() can use.
    super(_bindingComponent, _root, _localFieldCount);
    this.housesCountText = housesCount;
    this.recyclerView = recyclerView;
  }
}
