package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.view.videoplayer.CustomJzVideoView;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.uikit.shape.ShapeTextView;

import mine.BR;

/**
 * The generated side of ActivityVideoTextExtractBinding: the link input follows the view model's
 * linkObs both ways, the status, the text and its length follow statusText and resultText; paste,
 * clear, submit, retry and copy go to the view model. Dirty bits: 0x1 linkObs, 0x2 statusText,
 * 0x4 resultText, 0x8 the view model, 0x10 a full pass.
 */
public class ActivityVideoTextExtractBindingImpl extends ActivityVideoTextExtractBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"layout_action_bar"}, new int[] {15}, new int[] {R.layout.layout_action_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_image, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.hint_text, 4);
    sViewsWithIds.put(R.id.submit_button, 5);
    sViewsWithIds.put(R.id.result_label, 6);
    sViewsWithIds.put(R.id.status_text, 7);
    sViewsWithIds.put(R.id.count_text, 8);
    sViewsWithIds.put(R.id.result_card, 9);
    sViewsWithIds.put(R.id.paste_text, 10);
    sViewsWithIds.put(R.id.url_input, 11);
    sViewsWithIds.put(R.id.note_input, 12);
    sViewsWithIds.put(R.id.clear_image, 13);
    sViewsWithIds.put(R.id.play_image, 14);
    sViewsWithIds.put(R.id.video_player, 16);
    sViewsWithIds.put(R.id.divider_view, 17);
    sViewsWithIds.put(R.id.loading_bar, 18);
    sViewsWithIds.put(R.id.copy_text, 19);
    sViewsWithIds.put(R.id.share_text, 20);
    sViewsWithIds.put(R.id.export_text, 21);
    sViewsWithIds.put(R.id.retry_text, 22);
  }

  private long mDirtyFlags = -1;

  /** Writes what is typed into the link input back to the view model's linkObs. */
  private final TextViewBindingAdapter.AfterTextChanged urlInputAfterTextChanged = s -> {
    VideoTextExtractVm viewModel = mViewModel;
    if (viewModel != null) {
      String text = s == null ? "" : s.toString();
      if (!text.equals(viewModel.getLinkObs().get())) {
        viewModel.getLinkObs().set(text);
      }
    }
  };

  public ActivityVideoTextExtractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityVideoTextExtractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4,
        (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (ShapeTextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (CardView) bindings[9], (TextView) bindings[10], (AppCompatEditText) bindings[11],
        (AppCompatEditText) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14],
        (LayoutActionBarBinding) bindings[15], (CustomJzVideoView) bindings[16], (View) bindings[17],
        (ProgressBar) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
        (TextView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    pasteText.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onPasteClick(); });
    clearImage.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onClearClick(); });
    submitButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSubmitClick(); });
    retryText.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSubmitClick(); });
    copyText.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onCopyClick(); });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return actionBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((VideoTextExtractVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable VideoTextExtractVm viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoTextExtractVm viewModel = mViewModel;
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableField<String> link = viewModel == null ? null : viewModel.getLinkObs();
      updateRegistration(0, link);
      TextViewBindingAdapter.setText(urlInput, link == null ? null : link.get());
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableField<String> status = viewModel == null ? null : viewModel.getStatusText();
      updateRegistration(1, status);
      TextViewBindingAdapter.setText(statusText, status == null ? null : status.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableField<String> result = viewModel == null ? null : viewModel.getResultText();
      updateRegistration(2, result);
      String text = result == null || result.get() == null ? "" : result.get();
      TextViewBindingAdapter.setText(noteInput, text);
      countText.setText(text.length() + "字");
    }
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(urlInput, null, null, urlInputAfterTextChanged, null);
      titleText.setText("视频提取文案");
    }
    executeBindingsOn(actionBar);
  }
}
