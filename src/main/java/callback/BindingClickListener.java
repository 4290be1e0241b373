/*
 * Stores the owner and an expression id; each click calls _internalCallbackOnClick with that id
 * and the clicked view, so the owner can tell its click expressions apart by id.
 */
package callback;

import android.view.View;

/**
 * Click listener of a binding's layout expression: hands the click back to the binding with the
 * id of the expression, so one binding serves all its click expressions.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
