/*
 * Lets the user write a content requirement, attach pictures and files, and save it through
 * ManuscriptViewModel. Saving runs in stages: the Save click checks the text locally, then
 * verifyContent; its observer either shows the server's masked text or submits. New local items
 * are uploaded first, and that observer merges them with the already-remote ones before
 * submitResult. The submit observer posts the text on an event bus and returns the attachment key
 * as the result. A cached article and file key in the launching intent prefill the editor and
 * fetch the saved pictures and attachments, and back-press compares against that prefilled state.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AmountInputFiltersKt;
import app.common.DensityKt;
import app.common.IntFormatKt;
import app.common.StringUtilsKt;
import app.common.ViewExtensionsKt;

import app.home.core.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.adapter.GridAddPicAdapter;
import com.prilanor.android.common.adapter.flow.CustomFlowAdapter;
import com.prilanor.android.common.adapter.flow.FlowLayoutManager;
import com.prilanor.android.common.bean.TmpFileBean;
import com.prilanor.android.common.extensions.ActivityExtensions;
import com.prilanor.android.homemodule.contract.SelectFile;
import com.prilanor.android.homemodule.ui.bean.TaskFile;
import com.prilanor.android.homemodule.ui.model.ManuscriptViewModel;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowDown;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowUp;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permission.RequiresPermissions;

import photopicker.PhotoResult;
import photopicker.PhotoSelectedCallback;
import photopicker.PickerSupport;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastManager;

/**
 * 稿件需求
 **/
@Route(path = "/manuscript/manuscriptRequest")
public final class ManuscriptRequestActivity extends JetPackBaseVMActivity<ManuscriptViewModel> {
    //单个文件大小上限(5M)
    private final long maxSinglePicFileLength = 5242880L;
    //附件数量上限
    private final int maxUploadFileSize = 6;
    /**
     * Template put in the editor when no cached article is passed; Save rejects text equal to it,
     * as if it were empty.
     */
    private final String defaultInputContent = "指定话题：\n\n拍摄形式：\n\n背景音乐：\n\n内容要求：";
    private ActivityResultLauncher<Uri> selectFileResultLauncher;
    /**
     * Baseline for isUserEdited: the template, or the cached article from the intent, so an
     * untouched prefilled screen counts as unedited.
     */
    private String defaultBeforeInput = defaultInputContent;

    private CustomFlowAdapter mUploadFileAdapter;
    private GridAddPicAdapter mAddPicAdapter;

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    @Override
    public QDActionBar useQDActionBar() {
        return findViewById(R2.id.qdActionBar);
    }

    @Override
    public String returnActionBarTitle() {
        return "种草要求";
    }

    @Override
    public int getContentViewLayoutRes() {
        return R2.layout.act_manuscript_request;
    }

    @Override
    public void afterOnCreate() {
        // A null intent or missing extra keeps the template as both the editor text and the
        // back-press baseline.
        Intent intent = getIntent();
        if (intent != null) {
            String str = intent.getStringExtra("manuscript_cache_article");
            if (str != null) {
                defaultBeforeInput = str;
            }
        }
        EditText etContent = findViewById(R2.id.etContent);
        // Caps the editor at 1000 characters; the callback only shows the limit toast.
        AmountInputFiltersKt.qdSetMaxLength(etContent, 1000, mContentLength -> {
            ToastManager.instance.show("最多输入1000个字");
            return Unit.INSTANCE;
        });
        // Shows the live length against the "1000" limit in tvContentLength, in grey; the change
        // callback does nothing.
        AmountInputFiltersKt.qdTextWatcher(etContent, findViewById(R2.id.tvContentLength), "1000", mContentLength -> {
            return Unit.INSTANCE;
        }, Color.parseColor("#939393"));
        // The editor starts with the cached article when one was passed in, else with the template.
        // defaultBeforeInput is what the back-press check compares against, so the two match.
        etContent.setText(defaultBeforeInput);
        // initContract must run here during creation, since registerForActivityResult is only
        // allowed before the activity starts and selectFileResultLauncher stays null until it
        // runs.
        initIntent();
        initContract();
        initClick();
        initRvAddPic();
        initRvAddFile();
    }

    private void initClick() {
        ImageView ivAddPicQuestion = findViewById(R2.id.ivAddPicQuestion);
        ViewExtensionsKt.onSafeClickOnly(ivAddPicQuestion, v -> {
            showPopupArrowDown(findViewById(R2.id.ivAddPicQuestion), "图片会紧跟着种草要求显示,最多添加4张图片");
            return Unit.INSTANCE;
        });
        ImageView ivUploadFileQuestion = findViewById(R2.id.ivUploadFileQuestion);
        ViewExtensionsKt.onSafeClickOnly(ivUploadFileQuestion, v -> {
            showPopupArrowDown(findViewById(R2.id.ivUploadFileQuestion), "接单人可下载附件，附件最多上传6个，支持jpg、png、gif、mp3、txt ");
            return Unit.INSTANCE;
        });
        TextView tvExample = findViewById(R2.id.tvExample);
        ViewExtensionsKt.onSafeClickOnly(tvExample, v -> {
            showPopupArrowUp(findViewById(R2.id.tvExample), "指定话题：#蓝莓违禁词检测\n拍摄形式：形式不限\n背景音乐：不指定\n内容要求：\n1、视频可用蓝莓的违禁词检测功能\n2、评论区置顶：“下载蓝莓APP使用”");
            return Unit.INSTANCE;
        });
        ShapeTextView tvSave = findViewById(R2.id.tvSave);
        ViewExtensionsKt.onSafeClickOnly(tvSave, aVoid -> {
            EditText editText = findViewById(R2.id.etContent);
            String content = editText.getText().toString();
            // The check uses the template, not defaultBeforeInput, so an unchanged cached article
            // passes and is sent.
            if (Intrinsics.areEqual(content, defaultInputContent) || TextUtils.isEmpty(content)) {
                TextView tvError = findViewById(R2.id.tvError);
                tvError.setText("* 请输入种草要求");
                ViewExtensionsKt.isShow(tvError, true);
                return Unit.INSTANCE;
            }
            TextView tvError = findViewById(R2.id.tvError);
            ViewExtensionsKt.isShow(tvError, false);
            // Server-side check; the flow continues in the getVerifyContentBean observer in
            // registerDataObservers.
            getViewModel().verifyContent(content);
            return Unit.INSTANCE;
        });

    }

    private void initContract() {
        // The SelectFile contract returns a Uri; a null result is ignored, and the attachment
        // rules of checkFileLegal apply.
        selectFileResultLauncher = registerForActivityResult(new SelectFile(), result -> {
            if (result != null) {
                checkFileLegal(result, 2, selectPath -> {
                    // Runs before addFile, so a count of 5 means this file becomes the sixth and
                    // last: the add button is greyed and disabled.
                    if (mUploadFileAdapter.getItemCount() == maxUploadFileSize - 1) {
                        TextView tvAddFile = findViewById(R2.id.tvAddFile);
                        tvAddFile.setTextColor(getResources().getColor(R2.ColorIds.color_CACACA));
                        tvAddFile.setEnabled(false);
                    }
                    // The display name comes from the path, and the local path is kept as the key
                    // until upload.
                    TmpFileBean bean = new TmpFileBean(StringUtilsKt.getFileName(selectPath), selectPath);
                    mUploadFileAdapter.addFile(bean);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public void onActionBarArrowsLis() {
        // Leaving after edits needs a confirmation; without edits the screen closes at once.
        if (isUserEdited()) {
            new NewCommonDialogFragment.Builder(this)
                    .setTitle("确定返回？")
                    .setContent("编辑内容将不保存")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmListener(v -> finish())
                    .show();
        } else {
            finish();
        }
    }

    private void initIntent() {
        Bundle extras = getIntent().getExtras();
        // No extras or no key gives "", and then nothing is fetched.
        String fileKey = (extras == null) ? "" : extras.getString("manuscript_cache_file_key", "");
        if (!fileKey.isEmpty()) {
            // The result arrives through getRemoteManuscriptRequestBean and fills the editor and
            // both lists.
            getViewModel().getRemoteManuscriptRequest(fileKey);
        }
    }

    /**
     * Edited means the text differs from the baseline, or any picture or file is present, remote
     * or local.
     */
    private boolean isUserEdited() {
        EditText editText = findViewById(R2.id.etContent);
        if (!Intrinsics.areEqual(editText.getText().toString(), defaultBeforeInput)) {
            return true;
        }
        Collection<?> picList = mAddPicAdapter.getAllPics();
        if (picList != null && !picList.isEmpty()) {
            return true;
        }
        Collection<?> fileList = mUploadFileAdapter.getAllFiles();
        return fileList != null && !fileList.isEmpty();
    }

    private void initRvAddPic() {
        mAddPicAdapter = new GridAddPicAdapter();
        mAddPicAdapter.setNewData(new ArrayList<>());
        RecyclerView recyclerView = findViewById(R2.id.rvAddPic);
        // Four columns, so picture thumbnails lay out in rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mAddPicAdapter);
        mAddPicAdapter.setOnAddPicClickListener(() -> {
            selectPic();
            return Unit.INSTANCE;
        });
    }

    private void initRvAddFile() {
        mUploadFileAdapter = new CustomFlowAdapter();
        RecyclerView recyclerView = findViewById(R2.id.rvUploadFile);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(mUploadFileAdapter);

        TextView textView = findViewById(R2.id.tvAddFile);
        ViewExtensionsKt.onSafeClickOnly(textView, aVoid -> {
            selectFile();
            return Unit.INSTANCE;
        });
        // Re-enables the add button with the active color once removal brings the count below 6,
        // undoing the disable done in initContract.
        mUploadFileAdapter.setOnFileRemovedListener(() -> {
            if (mUploadFileAdapter.getItemCount() < maxUploadFileSize) {
                textView.setTextColor(getResources().getColor(R2.ColorIds.color_1DD1FC));
                textView.setEnabled(true);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The annotation names the storage permissions the picker needs, with the description shown to
     * the user.
     */
    @RequiresPermissions(permissionScopeDesc = "用于选择手机内的图片上传,完成任务场景",
            value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectPic() {
        // Asks for one photo per pick; only the first result is used, and an empty list, a null
        // list or a null Uri is dropped.
        PickerSupport.instance.selectPhotos(this, 1, new PhotoSelectedCallback() {
            @Override
            public void onResult(@Nullable List<PhotoResult> photos) {
                if (photos == null || photos.isEmpty()) {
                    return;
                }
                PhotoResult result = photos.get(0);
                Uri uri2 = result.getUri();
                if (uri2 == null) {
                    return;
                }
                // judgeType 1 applies the picture rules; on success the local path is added to the
                // grid.
                checkFileLegal(uri2, 1, picPath -> {
                    mAddPicAdapter.addPic(picPath);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @RequiresPermissions(permissionScopeDesc = "用于选择存储卡上的文件资源上传,完成任务场景",
            value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void selectFile() {
        // The contract takes a Uri input; null is passed because it needs no start location.
        selectFileResultLauncher.launch(null);
    }

    /**
     * Resolves the Uri to a path, checks the type for judgeType 1 (pictures) or 2 (attachments),
     * then the size, and passes the path on only if all pass. An unresolvable Uri returns
     * silently, and other judgeType values skip the type check.
     */
    private void checkFileLegal(Uri uri, int judgeType, Function1<? super String, Unit> successListener) {
        String path = FileUtil.getPathFromUri(uri);
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        String type = FileUtil.getFileType(path);
        if (judgeType == 1) {
            if (!getViewModel().isRightPicType(type)) {
                new NewCommonDialogFragment.Builder(this).setTitle("图片格式仅支持如下，请重新上传")
                        .setContent("图片：JPG、PNG、GIF")
                        .setConfirmText("确定")
                        .show();
                return;
            }
        }

        if (judgeType == 2) {
            if (!getViewModel().isRightFileType(type)) {
                new NewCommonDialogFragment.Builder(this).setTitle("文件格式仅支持如下，请重新上传")
                        .setContent("图片：JPG、PNG、GIF\n音频：MP3\n文档：TXT")
                        .setConfirmText("确定")
                        .show();
                return;
            }
        }

        // 5242880 is 5 × 1024 × 1024 bytes; a file of exactly that size passes, and one byte more
        // shows the toast.
        if (FileUtil.getFileSize(file) > maxSinglePicFileLength) {
            ToastManager.instance.show("文件大于5M，请重新选择");
            return;
        }

        if (successListener != null) {
            successListener.invoke(path);
        }
    }

    @Override
    public Class<ManuscriptViewModel> getViewModelClass() {
        return ManuscriptViewModel.class;
    }

    @Override
    public void registerDataObservers() {
        // Fires after uploadAll; index 0 holds the uploaded picture paths and index 1 the uploaded
        // file entries.
        getViewModel().getAllFileUploadedLiveData()
                .observe(this, result -> {
                    // Closes the loading dialog opened before uploadAll in the verify observer.
                    dismissLoadingDialog();
                    List<String> picPathList = result[0];
                    List<String> filePathList = result[1];
                    List<String> picPathList2 = new ArrayList<>();
                    // Already-remote pictures come first, then the newly uploaded ones, in their
                    // original order.
                    picPathList2.addAll(mAddPicAdapter.getRemotePics());
                    picPathList2.addAll(picPathList);

                    List<TmpFileBean> tmpFileBeanList2 = new ArrayList<>();
                    tmpFileBeanList2.addAll(mUploadFileAdapter.getRemoteFiles());

                    // Each uploaded file entry holds two parts joined by the separator text. Part
                    // 1 goes in the name position and part 0 in the key position, the same order
                    // used for TaskFile name and key in the remote-load observer.
                    for (String pathStr : filePathList) {
                        List<String> list = StringsKt.split(pathStr,
                                new String[]{"分隔号"},
                                false,
                                0);
                        tmpFileBeanList2.add(new TmpFileBean(list.get(1), list.get(0)));
                    }
                    EditText etContent = findViewById(R2.id.etContent);
                    // Every picture path and every file key is passed through filterUrlPath before
                    // submitting.
                    getViewModel().submitResult(
                            etContent.getText().toString(),
                            CollectionsKt.toList(CollectionsKt.map(picPathList2, StringUtilsKt::filterUrlPath)),
                            CollectionsKt.toList(CollectionsKt.map(tmpFileBeanList2, ManuscriptRequestActivity.this::filterTemBean))
                    );
                });

        getViewModel().getSubmitRes()
                .observe(this, result -> {
                    // A value of 1 means the server masked banned words. The masked text replaces
                    // the editor content, the notice is shown and the screen stays open for
                    // another save.
                    if (result.getTaskContentIsViolate() == 1) {
                        EditText etContent = findViewById(R2.id.etContent);
                        etContent.setText(result.getTaskContent());
                        TextView tvError = findViewById(R2.id.tvError);
                        tvError.setText("* 违规内容已用*替换");
                        ViewExtensionsKt.isShow(tvError, true);
                    } else {
                        TextView tvError = findViewById(R2.id.tvError);
                        ViewExtensionsKt.isShow(tvError, false);
                        EditText etContent = findViewById(R2.id.etContent);
                        // Publishes the saved text to observers of this event.
                        LiveEventBus.get("home_change_tougao_article")
                                .post(etContent.getText().toString());
                        ToastManager.instance.show("保存成功，即将返回上页");
                        // Waits 2000 ms so the toast can show. It then returns the attachment key
                        // under the same extra name initIntent reads, so reopening with it reloads
                        // this draft.
                        ActivityExtensions.postDelayed(this, 2000L, () -> {
                            setResult(RESULT_OK, new Intent().putExtra(
                                    "manuscript_cache_file_key",
                                    result.getTaskAttachmentKey()
                            ));
                            finish();
                            return Unit.INSTANCE;
                        });
                    }
                });

        getViewModel().getVerifyContentBean().observe(this, resBean -> {
            // A masked result works as in the submit observer and stops the save before anything
            // is uploaded.
            if (resBean.getTaskContentIsViolate() == 1) {
                EditText etContent = findViewById(R2.id.etContent);
                etContent.setText(resBean.getTaskContent());
                TextView tvError = findViewById(R2.id.tvError);
                tvError.setText("* 违规内容已用*替换");
                ViewExtensionsKt.isShow(tvError, true);
            } else {
                TextView tvError = findViewById(R2.id.tvError);
                ViewExtensionsKt.isShow(tvError, false);
                List<String> mAddPicPathList = mAddPicAdapter.getLocalPics();
                List<TmpFileBean> mUploadFileList = mUploadFileAdapter.getLocalFiles();
                // With no local pictures or files nothing needs uploading, so the remote lists are
                // submitted at once. Otherwise upload runs first and submission continues in the
                // getAllFileUploadedLiveData observer.
                if ((mAddPicPathList == null || mAddPicPathList.isEmpty())
                        && (mUploadFileList == null || mUploadFileList.isEmpty())) {
                    EditText etContent = findViewById(R2.id.etContent);
                    getViewModel().submitResult(
                            etContent.getText().toString(),
                            CollectionsKt.toList(CollectionsKt.map(mAddPicAdapter.getRemotePics(), StringUtilsKt::filterUrlPath)),
                            CollectionsKt.toList(CollectionsKt.map(mUploadFileAdapter.getRemoteFiles(), ManuscriptRequestActivity.this::filterTemBean))
                    );
                } else {
                    showLoadingDialog("正在提交中...");
                    getViewModel().uploadAll(mAddPicPathList, mUploadFileList);
                }
            }
        });

        getViewModel().getRemoteManuscriptRequestBean().observe(this, remoteBean -> {
            // Keeps the current editor text when the remote content is empty.
            if (!TextUtils.isEmpty(remoteBean.getTaskContent())) {
                EditText etContent = findViewById(R2.id.etContent);
                etContent.setText(remoteBean.getTaskContent());
            }
            if (remoteBean.getTaskImage() != null && !remoteBean.getTaskImage().isEmpty()) {
                // Remote image entries go into the same grid as local picks; the adapter's
                // getRemotePics and getLocalPics separate them later.
                for (String s : remoteBean.getTaskImage()) {
                    mAddPicAdapter.addPic(s);
                }
                mAddPicAdapter.notifyDataSetChanged();
            }
            if (remoteBean.getTaskFiles() != null && !remoteBean.getTaskFiles().isEmpty()) {
                for (TaskFile taskFile : remoteBean.getTaskFiles()) {
                    // Each remote attachment keeps its server key, which is later passed through
                    // filterTemBean on submit.
                    mUploadFileAdapter.addFile(new TmpFileBean(taskFile.getName(), taskFile.getKey()));
                }
                mUploadFileAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back-press takes the same confirmation path as the action bar arrow.
        onActionBarArrowsLis();
    }

    private void showPopupArrowDown(View anchorView, String content) {
        int[] location;
        location = new int[2];
        anchorView.getLocationOnScreen(location);
        CustomContentPopupArrowDown popupArrowDown = new CustomContentPopupArrowDown(this);
        popupArrowDown.setPopupGravity(Gravity.TOP);
        popupArrowDown.setContent(content);
        // Fixed x of 19.5dp and y of the anchor's screen top minus 10dp. With the anchor at 800px
        // and a density of 3, that gives 800 − 30 = 770px, so the popup sits above the icon.
        popupArrowDown.showPopupWindow(DensityKt.dpToPx(19.5f), location[1] - IntFormatKt.dpToPx(10));
    }

    private void showPopupArrowUp(View anchorView, String content) {
        int[] location;
        location = new int[2];
        anchorView.getLocationOnScreen(location);
        CustomContentPopupArrowUp popupArrowUp = new CustomContentPopupArrowUp(this);
        // Aligned to the anchor's right side and shown against the anchor view, not at screen
        // coordinates.
        popupArrowUp.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.RIGHT);
        popupArrowUp.setContent(content);
        popupArrowUp.showPopupWindow(anchorView);
    }

    /** The body of the permission aspect's closure around selectPic. */
    public static void onSelectPicClick(ManuscriptRequestActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.selectPic();
    }

    /** The body of the permission aspect's closure around selectFile. */
    public static void launchFileSelector(ManuscriptRequestActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.selectFile();
    }

    @NotNull
    public TmpFileBean filterTemBean(@NotNull TmpFileBean tmpFileBean) {
        // Changes the given bean's key in place and returns the same instance, not a copy.
        tmpFileBean.setKey(StringUtilsKt.filterUrlPath(tmpFileBean.getKey()));
        return tmpFileBean;
    }

}
