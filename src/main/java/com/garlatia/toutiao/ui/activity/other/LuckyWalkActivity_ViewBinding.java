/*
 * Looks up the lucky-walk screen's views by id inside a root view, stores them in the activity's
 * fields, and wires three buttons so that their clicks call methods on the activity. The
 * constructor runs the base title binding first and then adds this screen's views. unbind later
 * undoes all of this in reverse order: it clears the activity fields, detaches the click
 * listeners, and then hands off to the base class.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity_ViewBinding;
import com.garlatia.toutiao.ui.view.luckwalk.LuckyContainerView;
import com.garlatia.toutiao.ui.view.luckwalk.Luckywalk;

public class LuckyWalkActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LuckyWalkActivity target;

  /**
   * Held separately from the activity field so unbind can still detach the listener after that
   * field has been nulled.
   */
  private View btGiftView;

  private View btStartView;

  private View btRuleView;

  @UiThread
  public LuckyWalkActivity_ViewBinding(LuckyWalkActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyWalkActivity_ViewBinding(final LuckyWalkActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is not a Luckywalk; the quoted text names the field
    // in that error.
    target.mLwView = Utils.findRequiredViewAsType(source, R.id.lwView, "field 'mLwView'", Luckywalk.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btGift, "field 'mBtGift' and method 'onClickMyAward'");
    target.mBtGift = Utils.castView(view, R.id.btGift, "field 'mBtGift'", Button.class);
    btGiftView = view;
    // The debouncing listener filters rapid repeat taps before calling onClickMyAward.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyAward();
      }
    });
    view = Utils.findRequiredView(source, R.id.btStart, "field 'mBtStart' and method 'onClickStart'");
    target.mBtStart = Utils.castView(view, R.id.btStart, "field 'mBtStart'", Button.class);
    btStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btRule, "field 'mBtRule' and method 'onClickBtn'");
    target.mBtRule = Utils.castView(view, R.id.btRule, "field 'mBtRule'", Button.class);
    btRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn();
      }
    });
    target.mLvContainer = Utils.findRequiredViewAsType(source, R.id.lvContainer, "field 'mLvContainer'", LuckyContainerView.class);
  }

  @Override
  public void unbind() {
    LuckyWalkActivity target = this.target;
    // A null target marks bindings as already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLwView = null;
    target.mBtGift = null;
    target.mBtStart = null;
    target.mBtRule = null;
    target.mLvContainer = null;

    btGiftView.setOnClickListener(null);
    btGiftView = null;
    btStartView.setOnClickListener(null);
    btStartView = null;
    btRuleView.setOnClickListener(null);
    btRuleView = null;

    // The base bindings are released only after this class's own references are gone.
    super.unbind();
  }
}
