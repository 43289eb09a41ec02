package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import d.e.a.h.c.search.SearchResultsViewModel;

public abstract class SearchResultsFragmentBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  public SearchResultsViewModel viewModel;

  /**
   * housesCount is exposed as textView. viewModel starts as null until it is assigned.
   */
  public SearchResultsFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView housesCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = housesCount;
    this.recyclerView = recyclerView;
  }
}
