package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import d.e.a.h.e.contactmobile.ContactMobilePresenter;

/**
 * Base for MemberFormBindingImpl: holds the root container and the ContactMobilePresenter whose
 * fields drive the views.
 */
public abstract class MemberFormBinding extends ViewDataBinding {

	// views
	public final LinearLayout container;

	// variables
	public ContactMobilePresenter viewModel;

	public MemberFormBinding(Object obj, View view, int i, LinearLayout container) {
		super(obj, view, i);
		this.container = container;
	}
}
