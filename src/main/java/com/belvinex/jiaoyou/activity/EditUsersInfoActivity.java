/*
 * Lets the logged-in user edit their profile. loadUserInfo copies the session user's fields into
 * editable fields and builds the tag, answer and photo lists; pickers, child screens and dialogs
 * then overwrite those fields. The photo grid is a list of PictureModel that ends in a null add
 * slot, and local pictures carry negative ids until they are uploaded. Saving runs in stages: each
 * local picture is uploaded to OSS, onResult2 submits the ordered list after the last upload,
 * UploadPicturesRequest then sends changed basic info through SaveUserInfoRequest, and the final
 * successful step posts a USERS event and finishes. Back, up and save all check hasPictureChanged
 * and hasBasicInfoChanged first, and EventBus events refresh tags and answers while the screen is
 * open.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.model.EmotionModel;
import com.belvinex.jiaoyou.model.JobModel;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.MyProblemModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.AddPictureRequest;
import com.belvinex.jiaoyou.net.DeleteMyAnswerRequest;
import com.belvinex.jiaoyou.net.ModifyUsersInfoRequesst;
import com.belvinex.jiaoyou.net.OSSFileUploadRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.OnShowRationale;

import app.adapter.AnswerEditAdapter;
import app.adapter.AvatarEditAdapter;

import app.swipe.GuardedSwipeCallback;

import app.ui.binding.EditUsersInfoBinding;

import event.CategoryHolder;

import app.dialog.LoadingDialog;

import app.config4.NavigationManager;
import app.config4.SessionManager;

import okhttp3.Call;

import app.config2.ObjectPaths;

import app.permission.EditUsersInfoPermissions;

import app.picture.PictureSelectorHelper;

import app.dispatch.EventListener;
import app.dispatch.ListenerDispatcher;

import app.login.BirthdayPicker;
import app.login.DialogUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改用户信息
 */
@permissions.dispatcher.RuntimePermissions
public class EditUsersInfoActivity extends BaseActivity implements EventListener
{
    /**
     * 最大照片数量
     */
    public final static int MAX_PICTURE_COUNT = 16;

    /**
     * 免费上传的照片数量
     */
    public final static int FREE_PICTURE_COUNT = 8;

    /**
     * 请求码
     */
    public final static int REQUEST_CITY = 102;
    /**
     * Each request code is passed to startActivityForResult by one opener method and matched in
     * onActivityResult together with RESULT_OK, so the codes must stay distinct from each other
     * and from REQUEST_CITY.
     */
    public final static int REQUEST_NICKNAME = 103;
    public final static int REQUEST_SIGNATURE = 104;
    public final static int REQUEST_JOB = 105;

    /**
     * 资料改变后，更新的字段
     */
    public String nickname;
    /**
     * -1 stands for no birthday; showBirthdayPicker then opens at a default date.
     */
    public long birthday = -1L;
    /**
     * The edited province and city are set together by the city picker; both are needed to fill
     * the hometown row, but buildEditedUser sends only the city and hasBasicInfoChanged compares
     * only the city.
     */
    public ProvinceModel province;
    public CityModel city;
    public String signature;
    public JobModel job;
    public EduModel edu;
    public EmotionModel emotion;

    /**
     * 原始用户信息
     */
    public UsersLoginModel originalUser;

    /**
     * 要编辑的照片下标
     */
    public int editingPictureIndex = -1;

    /**
     * 一些选项的列表数据
     */
    public List<EduModel> edus;
    /**
     * Both option lists are re-parsed from JSON each time their picker opens and kept here so the
     * dialog's click lambda can index them by the clicked position.
     */
    public List<EmotionModel> emotions;

    /**
     * 照片列表，使用recyclerview展示
     */
    public List<PictureModel> pictures;
    /**
     * Grid adapter built over pictures in setupPictureGrid; deletion goes through its removeAt,
     * while inserts and replacements write to pictures directly and then call
     * notifyDataSetChanged.
     */
    public AvatarEditAdapter pictureAdapter;

    //布局文件
    public EditUsersInfoBinding binding;

    //请求存储权限被拒绝时是否弹出提示
    public boolean needShowRationale = true;


    /**
     * The binding is inflated first because every refresh step in loadUserInfo writes into its
     * views; bindListeners runs afterwards, and it runs even when no user is logged in, since
     * loadUserInfo catches its own failures.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = EditUsersInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadUserInfo();
        bindListeners();

    }

    /**
     * Inflates the save action whose id onOptionsItemSelected checks; returning true makes the
     * menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu)
    {

        getMenuInflater().inflate(R.menu.save_menu, menu);

        return true;
    }

    /**
     * Undoes the two registrations made in onStart (EventBus) and bindListeners
     * (ListenerDispatcher).
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        ListenerDispatcher.getInstance().removeListener(this);
    }

    /**
     * The back key press is consumed here: with unsaved changes the discard dialog decides what
     * happens, otherwise the screen closes; returning true stops the default back handling from
     * also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            //后退时判断一下信息是否有改变
            if (hasPictureChanged() || hasBasicInfoChanged())
            {
                //提醒保存
                showDiscardDialog();
            } else
            {
                finish();
            }


            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Save submits only when the pictures or the basic info differ from the originals,
        // otherwise it just closes; the up button follows the same rule as the back key.
        if (item.getItemId() == R.id.save)
        {
            //信息有改变才提交
            if (hasPictureChanged() || hasBasicInfoChanged())
            {
                saveChanges();
            } else
            {
                finish();
            }

            return true;
        } else if (item.getItemId() == android.R.id.home)
        {
            //后退时判断一下信息是否有改变
            if (hasPictureChanged() || hasBasicInfoChanged())
            {
                //提醒保存
                showDiscardDialog();
            } else
            {
                finish();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch copies the returned extra into the edited field and redraws its row; a null
        // data intent throws inside the try, so that field keeps its previous value.
        try
        {

            //修改昵称
            if (resultCode == RESULT_OK && requestCode == REQUEST_NICKNAME)
            {
                nickname = data.getStringExtra("nickname");
                binding.nicknameSetting.setCenterText(nickname);
            }
            //修改城市
            else if (resultCode == RESULT_OK && requestCode == REQUEST_CITY)
            {
                // Both values are assigned even if one of them is null, but the hometown row is
                // redrawn only when both are present.
                province = data.getParcelableExtra("province");
                city = data.getParcelableExtra("city");

                if (province != null && city != null)
                {
                    binding.hometownSetting.setCenterText(province.name + " " + city.name);
                }
            }
            //个性签名
            else if (resultCode == RESULT_OK && requestCode == REQUEST_SIGNATURE)
            {
                signature = data.getStringExtra("signature");

                // An empty signature is still stored in the field, but the row keeps showing its
                // previous text.
                if (!TextUtils.isEmpty(signature))
                {
                    binding.signatureSetting.setCenterText(signature);
                }
            }
            //修改工作
            else if (resultCode == RESULT_OK && requestCode == REQUEST_JOB)
            {
                // The local variable shadows the field; this.job takes the returned value even
                // when it is null, while the row is only updated for a non-null job.
                JobModel job = data.getParcelableExtra("job");
                this.job = job;

                if (job != null)
                {
                    binding.jobsSetting.setCenterText(job.name);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result is passed to EditUsersInfoPermissions, which decides which
        // of the permission-annotated methods below runs.
        EditUsersInfoPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // This runs on every start. It registers only when the isRegistered check fails, and onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Runs on the main thread. TAGS redraws the tag group and ANSWER rebuilds the answer list,
     * both from originalUser, which loadUserInfo took from SessionManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryHolder event)
    {
        if (event.category == CategoryHolder.Category.TAGS)
        {
            refreshTags();
        } else if (event.category == CategoryHolder.Category.ANSWER)
        {
            //更新回答列表
            answers.clear();

            // The list is cleared and refilled in place, so answerAdapter keeps working on the
            // same list object it was built with.
            if (originalUser.myAnswers != null && originalUser.myAnswers.size() > 0)
            {
                answers.addAll(originalUser.myAnswers);
            }

            binding.answerLayout.setVisibility(View.VISIBLE);

            // As in setupAnswers, one empty MyAnswerModel (id 0) is appended as an add row while
            // questions outnumber answers: 5 questions and 3 answers give 4 rows, the last empty;
            // 5 and 5 give no add row.
            if (problems.size() > answers.size())
            {
                answers.add(new MyAnswerModel());
            }

            answerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 刷新标签
     */
    public final void refreshTags()
    {
        // Rebuilds the tag group from originalUser.usersTags. With no tags, the group is hidden
        // and the separate add-tag layout is shown instead.
        try
        {
            binding.tagGroup.removeAllTags();

            if (originalUser.usersTags != null && originalUser.usersTags.size() > 0)
            {
                binding.addTagLayout.setVisibility(View.GONE);
                binding.tagGroup.setVisibility(View.VISIBLE);

                String[] colors = getResources().getStringArray(R.array.tag_colors);

                List<int[]> tagColors = new ArrayList<>();

                List<String> tagNames = new ArrayList<>();

                for (UsersTagModel tag : originalUser.usersTags)
                {
                    // Math.random() lies in [0, 1), so the index stays within 0..length-1; with 5
                    // colours, 0.99 * 5 = 4.95 truncates to 4.
                    int randomIndex = (int) (Math.random() * colors.length);
                    int color = Color.parseColor(colors[randomIndex]);

                    //标签背景颜色
                    tagColors.add(new int[]{color, color, Color.WHITE, color});

                    tagNames.add(tag.name);
                }

                //添加一个背景色添加标签
                tagNames.add(getString(R.string.add_tag2));
                // The trailing add entry uses the accent colour, not a random one.
                int color = getResources().getColor(R.color.colorAccent);
                //标签背景颜色
                tagColors.add(new int[]{color, color, Color.WHITE, color});

                // Names and colour sets are appended in step, one four-entry set per name
                // including the final add entry, so index i of one list belongs to index i of the
                // other.
                binding.tagGroup.setTags(tagNames, tagColors);

            } else
            {
                binding.addTagLayout.setVisibility(View.VISIBLE);
                binding.tagGroup.setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 提交用户信息，有新照片时先上传照片
     */
    public final void saveChanges()
    {
        try
        {
            // When pictures changed, the local ones are uploaded first and UploadPicturesRequest
            // sends the basic info afterwards; otherwise only the basic info is sent.
            if (hasPictureChanged())
            {
                // Works on a copy without the add slot; List.remove(Object) drops only the first
                // null, which is the single slot ensureAddPlaceholder keeps.
                List<PictureModel> newPictures = new ArrayList<>(pictures);
                newPictures.remove(null);

                int count = 0;
                for (PictureModel picture : newPictures)
                {
                    // Pictures with an id below 0 come from this device; choosePicture
                    // creates them with -1. Each one gets its own upload, and onResult2 submits
                    // the list after the last one finishes.
                    if (picture.id < 0)
                    {
                        count += 1;

                        //上传照片
                        LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);

                        // The object key joins the v2/picture/ prefix, a random id and the local
                        // file's extension, so a .jpg file gets a key ending in that extension;
                        // onResult2 later copies the request's object key into the picture's path.
                        String objectName = ObjectPaths.joinPath("v2/picture/", NavigationManager.getInstance().generateRandomId(), FileUtils.getFileExtension(picture.path));
                        //上传到oss
                        new OSSFileUploadRequest().request(objectName, picture.path);
                    }
                }

                // count stays 0 when no picture has a negative id, for example after only a
                // reorder or a deletion; nothing is uploaded then, so the list is submitted right
                // away.
                if (count <= 0)
                {
                    submitPictureList();
                }
            } else
            {
                // Only basic info changed, so the edited fields are sent without touching
                // pictures.
                new SaveUserInfoRequest().request(buildEditedUser());
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * 照片是否有改变
     */
    public final boolean hasPictureChanged()
    {
        // Compares the grid with the session user's pictures in three steps. An id of 0 or below
        // marks a local or freshly uploaded picture; a different count means an add or a delete; a
        // different id at the same index means a reorder. Example: old ids [5, 7] and new ids [7,
        // 5] pass the first two checks and fail the third at index 0.
        try
        {
            List<PictureModel> oldPictures;

            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().pictures != null)
            {
                oldPictures = SessionManager.getInstance().getLoginUser().pictures;
            } else
            {
                oldPictures = new ArrayList<>();
            }

            List<PictureModel> newPictures = new ArrayList<>(pictures);
            newPictures.remove(null);

            //有本地照片说明改变了
            for (PictureModel newPicture : newPictures)
            {
                // This also catches id 0, which onResult2 gives to uploaded pictures, so a picture
                // stays counted as changed until the server's list replaces the session copy.
                if (newPicture.id <= 0)
                {
                    return true;
                }
            }

            //照片数量不等说明改变了
            if (oldPictures.size() != newPictures.size())
            {
                return true;
            }

            //照片顺序不一样了
            for (int i = 0; i < oldPictures.size(); i++)
            {
                if (oldPictures.get(i).id != newPictures.get(i).id)
                {
                    return true;
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returned both when every check passes and when anything inside the try throws.
        return false;
    }


    /**
     * 资料信息是否更改了
     */
    public final boolean hasBasicInfoChanged()
    {
        try
        {
            // Objects are compared by id and strings with equals. The province isn't compared; the
            // city picked with it is. A first pick of the city, signature, job, education or
            // relationship status counts as a change.
            if (!originalUser.nickname.equals(nickname)
                    || originalUser.birthday != birthday
                    || (originalUser.hometownCity == null ? city != null : originalUser.hometownCity.id != city.id)
                    || (originalUser.signature == null ? signature != null : !originalUser.signature.equals(signature))
                    || (originalUser.job == null ? job != null : originalUser.job.id != job.id)
                    || (originalUser.edu == null ? edu != null : originalUser.edu.id != edu.id)
                    || (originalUser.emotion == null ? emotion != null : originalUser.emotion.id != emotion.id)
            )
            {

                return true;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returned when every field matches and also when a comparison inside the try throws.
        return false;
    }

    /**
     * 获取有更改的资料
     */
    public final UsersLoginModel buildEditedUser()
    {
        // Builds a fresh model from all edited fields, not just the ones that differ. Untouched
        // fields still hold the values copied in loadUserInfo, and the province isn't copied.
        UsersLoginModel user = new UsersLoginModel();

        user.nickname = nickname;
        user.birthday = birthday;
        user.hometownCity = city;
        user.signature = signature;
        user.job = job;
        user.edu = edu;
        user.emotion = emotion;

        return user;
    }

    /**
     * 返回时提示是否保存修改
     */
    public final void showDiscardDialog()
    {

        // Save starts saveChanges and only dismisses the dialog; the request callbacks close the
        // screen later. Cancel discards the edits by finishing at once.
        DialogUtils.showRedDialogRes(this, R.string.tips, R.string.users_info_edit_back_tips, R.string.save, (dialog, which) ->
        {

            saveChanges();

            dialog.dismiss();

        }, R.string.cancel, (dialog, which) ->
        {
            dialog.dismiss();

            finish();
        });
    }

    /**
     * 提交照片(没有新照片的只提交删除和排序操作）
     */
    public final void submitPictureList()
    {
        // Sends the ordered list without the add slot. Both callers reach this only when no
        // picture still has a negative id, so each entry is either a server picture or an uploaded
        // one with id 0 and its object key as path.
        List<PictureModel> newPictures = new ArrayList<>(pictures);
        newPictures.remove(null);

        //设置图片列表
        new UploadPicturesRequest().request(newPictures);
    }

    /**
     * 上传OSS失败回调
     */
    @Override
    public void onStart2(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientExcepion, com.alibaba.sdk.android.oss.ServiceException serviceException)
    {

        // Finds the failed upload by comparing each picture's local path with the request's file
        // path; a match hides the loading dialog and shows a toast. The picture keeps its negative
        // id, so the next save uploads it again, and other uploads from the same save keep going.
        try
        {
            //找到上传失败的照片
            for (PictureModel picture : pictures)
            {
                // The null check skips the add slot.
                if (picture != null && picture.path.equals(request.getUploadFilePath()))
                {
                    //停止进度条
                    LoadingDialog.getInstance().dismiss();

                    ToastUtils.showLong("图片上传失败，请稍后重试！");

                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    /**
     * Upload progress is not shown; the loading dialog is the only sign of activity.
     */
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize)
    {
    }

    /**
     * 上传OSS成功回调
     */
    @Override
    public void onResult2(PutObjectRequest request, PutObjectResult result)
    {

        // Each success replaces the matching picture's local path with the object key and sets its
        // id to 0. It then counts the pictures still below 0, and only when none are left is the
        // list submitted. Example: with three local pictures, the first two successes leave counts
        // of 2 and 1, and the third leaves 0 and calls submitPictureList.
        try
        {

            int notUploadCount = 0;

            for (int i = 0; i < pictures.size(); i++)
            {
                if (pictures.get(i) != null)
                {
                    //更新一下地址为线上地址
                    if (request.getUploadFilePath().equals(pictures.get(i).path))
                    {
                        pictures.get(i).path = request.getObjectKey();
                        // Id 0 falls outside saveChanges' below-0 upload test, so a repeated save
                        // doesn't upload this picture again.
                        pictures.get(i).id = 0;
                    }

                    if (pictures.get(i).id < 0)
                    {
                        notUploadCount += 1;
                    }
                }
            }

            //如果都上传完了则提交照片上传
            if (notUploadCount == 0)
            {
                LoadingDialog.getInstance().dismiss();
                submitPictureList();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 计算照片数量
     */
    public int getPictureCount()
    {
        // Counts real pictures by dropping the one add slot; if the copy fails, the raw size is
        // returned with the slot included.
        try
        {
            List<PictureModel> newPictureList = new ArrayList<>(pictures);
            newPictureList.remove(null);

            return newPictureList.size();
        } catch (Exception e)
        {
            e.printStackTrace();

            return pictures.size();
        }

    }

    /**
     * 保持add为最后一个元素
     */
    public void ensureAddPlaceholder()
    {
        try
        {
            // Keeps the null add slot in line with MAX_PICTURE_COUNT. Seventeen entries mean 16
            // pictures plus the slot, so the slot goes; fewer than 16 entries ending in a picture
            // mean the slot is missing, so one is appended. At exactly 16 nothing changes, so 16
            // slotless pictures and 15 pictures plus the slot both stay as they are; an empty list
            // stays empty.
            if (pictures.size() > MAX_PICTURE_COUNT)
            {
                pictures.remove(null);
            } else if (pictures.size() > 0 && pictures.size() < MAX_PICTURE_COUNT && pictures.get(pictures.size() - 1) != null)
            {
                pictures.add(null);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * 接管照片点击事件
     */
    private void onPictureItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        try
        {
            // A real picture opens the edit menu. The add slot passes the member limit and then
            // the hard limit before storage permission is requested; a non-member with 8 pictures
            // is stopped by FREE_PICTURE_COUNT, while a member can go on up to 16.
            if (pictures.get(position) != null)
            {
                showPictureEditMenu(position);
            } else
            {
                //非会员如果达到最大添加数
                if (SessionManager.getInstance().getLoginUser() != null
                        && !SessionManager.getInstance().getLoginUser().isMember
                        && getPictureCount() >= FREE_PICTURE_COUNT)
                {
                    // When isChannelReview is true, a toast replaces the membership dialog.
                    if (!NavigationManager.getInstance().isChannelReview())
                    {
                        showOpenMemberDialog();
                    } else
                    {

                        //提示会员无法添加的提示
                        ToastUtils.showLong(R.string.not_member_add_picture_tips);
                    }

                    return;
                }

                // editingPictureIndex is set to -1 below so that choosePicture inserts the new
                // picture before the slot instead of replacing one.
                if (getPictureCount() < MAX_PICTURE_COUNT)
                {
                    //修改下标为-1
                    editingPictureIndex = -1;

                    //添加照片
                    requestStoragePermission();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * 提示打开会员
     */
    public final void showOpenMemberDialog()
    {
        try
        {
            // The message is formatted with MAX_PICTURE_COUNT; the open-member button leads to
            // MemberCentreActivity, and neither button changes the grid.
            DialogUtils.showRedDialog(this, getString(R.string.tips), getString(R.string.open_member_max_add_picture_format, MAX_PICTURE_COUNT), getString(R.string.cancel),
                    (dialog, which) -> dialog.dismiss(),
                    getString(R.string.open_member),
                    (dialog, which) ->
                    {
                        dialog.dismiss();

                        startActivity(new Intent(EditUsersInfoActivity.this, MemberCentreActivity.class));
                    });
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 编辑照片
     */
    public final void showPictureEditMenu(int index)
    {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.operating);
        // Menu positions follow the edit_picture_dialog_menu array: 0 deletes and 1 replaces the
        // picture at the index captured when the menu opened.
        builder.setItems(R.array.edit_picture_dialog_menu, (dialog1, which) ->
        {

            switch (which)
            {
                //删除照片
                case 0:
                    dialog1.dismiss();
                    // The size includes the add slot, so [A, null] (size 2) is refused with a
                    // toast and [A, B, null] (size 3) allows a delete, keeping at least one
                    // picture.
                    if (pictures.size() > 2)
                    {
                        pictureAdapter.removeAt(index);

                        //保持add是最后一个元素
                        ensureAddPlaceholder();

                        pictureAdapter.notifyDataSetChanged();
                    } else
                    {
                        ToastUtils.showLong(R.string.delete_avatar_tips);
                    }

                    break;
                //修改照片
                case 1:
                    dialog1.dismiss();
                    //修改下标
                    editingPictureIndex = index;
                    // Replacing needs the same storage permission; choosePicture writes the new
                    // picture into this index.
                    requestStoragePermission();
                    break;
            }
        });
        builder.show();
    }

    /**
     * 初始化照片列表
     */
    public final void setupPictureGrid()
    {
        try
        {
            // A new list is filled with the session user's PictureModel entries, so additions,
            // deletions and reordering don't touch the session list until UploadPicturesRequest
            // replaces it.
            pictures = new ArrayList<>();

            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().pictures != null)
            {
                pictures.addAll(SessionManager.getInstance().getLoginUser().pictures);
            }

            // The null at the end is the add slot. Every count of real pictures removes it first.
            // A full grid gets no slot.
            pictures.add(null);
            // For an empty session list this leaves only the slot; for 16 session pictures the
            // slot just added is removed again.
            ensureAddPlaceholder();

            pictureAdapter = new AvatarEditAdapter(pictures);

            //初始化拖动排序
            GuardedSwipeCallback swipeCallback = new GuardedSwipeCallback(pictureAdapter);

            // The same ItemTouchHelper is attached to the recycler view and handed to the
            // adapter's drag module, and long press starts a drag.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
            itemTouchHelper.attachToRecyclerView(binding.avatarRecyclerView);

            pictureAdapter.getDraggableModule().setItemTouchHelper(itemTouchHelper);

            pictureAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
            pictureAdapter.getDraggableModule().setDragEnabled(true);

            binding.avatarRecyclerView.setAdapter(pictureAdapter);

            // Every item click, real picture or add slot, is routed to onPictureItemClick with its
            // position.
            pictureAdapter.setOnItemClickListener((adapter, view, position) -> onPictureItemClick(adapter, view, position));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 加载用户资料
     */
    public final void loadUserInfo()
    {
        try
        {
            // Without a logged-in user nothing is loaded, so originalUser, pictures and answers
            // stay null. The fields are copied before refreshBasicInfo because it reads them, and
            // setupAnswers reads originalUser.
            if (SessionManager.getInstance().getLoginUser() != null)
            {
                //原数据
                originalUser = SessionManager.getInstance().getLoginUser();

                //新数据
                nickname = originalUser.nickname;
                birthday = originalUser.birthday;
                signature = originalUser.signature;
                province = originalUser.hometownProvince;
                city = originalUser.hometownCity;
                job = originalUser.job;
                edu = originalUser.edu;
                emotion = originalUser.emotion;

                refreshBasicInfo();

                //刷新标签
                refreshTags();

                setupAnswers();

                setupPictureGrid();

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 用户资料的数据，显示在界面上
     */
    public final void refreshBasicInfo()
    {
        try
        {
            // The birthday row is always formatted as yyyy-MM-dd, even when birthday is -1; the
            // other optional rows are written only when their value is present, so they keep the
            // layout's text otherwise.
            binding.nicknameSetting.setCenterText(nickname);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            binding.birthdaySetting.setCenterText(TimeUtils.millis2String(birthday, dateFormat));

            if (!TextUtils.isEmpty(signature))
            {
                binding.signatureSetting.setCenterText(signature);
            }

            if (province != null && city != null)
            {
                binding.hometownSetting.setCenterText(province.name + " " + city.name);
            }

            if (job != null)
            {
                binding.jobsSetting.setCenterText(job.name);
            }

            if (edu != null)
            {
                binding.eduSetting.setCenterText(edu.name);
            }

            if (emotion != null)
            {
                binding.emotionSetting.setCenterText(emotion.name);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 绑定监听器，监听用户在界面上的一些操作
     */
    public final void bindListeners()
    {

        //界面加载完成后焦点滑动到顶部
        binding.tagGroup.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {
                // The listener removes itself on the first pre-draw, so the scroll to the top
                // happens once, after layout; returning true lets that frame draw.
                binding.tagGroup.getViewTreeObserver().removeOnPreDrawListener(this);

                binding.scrollView.scrollTo(0, 0);

                return true;
            }
        });

        // Adds this activity to the ListenerDispatcher singleton as an EventListener; onDestroy
        // removes it.
        ListenerDispatcher.getInstance().addListener(this);

        binding.nicknameSetting.setOnClickListener(this::openNicknameEditor);

        //设置生日
        binding.birthdaySetting.setOnClickListener(this::onBirthdayClick);

        binding.signatureSetting.setOnClickListener(this::openSignatureEditor);

        binding.jobsSetting.setOnClickListener(this::openJobEditor);

        //学历
        binding.eduSetting.setOnClickListener(this::onEducationClick);

        //感情状况
        binding.emotionSetting.setOnClickListener(this::onEmotionClick);

        binding.hometownSetting.setOnClickListener(this::openCitySelector);

        // One listener serves both the tags row and the add-tag button.
        View.OnClickListener tagClickListener = this::openTagSelector;

        binding.tagsLayout.setOnClickListener(tagClickListener);
        binding.addTag.setOnClickListener(tagClickListener);
    }

    /**
     * 回答内容
     */
    public List<MyProblemModel> problems;
    /**
     * answers is the list answerAdapter shows; setupAnswers creates it and the ANSWER event
     * refills it in place, and an entry with id 0 is the add row.
     */
    public List<MyAnswerModel> answers;
    public AnswerEditAdapter answerAdapter;

    /**
     * 从json加载所有的问题
     */
    public final List<MyProblemModel> loadAllProblems()
    {
        // Reads the question list cached under allproblem.json and parses it with Gson; with
        // nothing cached it returns null, which setupAnswers handles by hiding the answer section.
        String json = CacheDiskUtils.getInstance().getString("allproblem.json");

        if (!TextUtils.isEmpty(json))
        {
            Type type = new com.google.gson.reflect.TypeToken<List<MyProblemModel>>()
            {
            }.getType();

            return new Gson().fromJson(json, type);

        }

        return null;
    }


    /**
     * 设置回答列表
     */
    public final void setupAnswers()
    {
        problems = loadAllProblems();

        answers = new ArrayList<>();

        // Copies the saved answers into a new list before any add row is appended.
        if (originalUser.myAnswers != null && originalUser.myAnswers.size() > 0)
        {
            answers.addAll(originalUser.myAnswers);
        }

        if (problems != null && problems.size() > 0)
        {
            binding.answerLayout.setVisibility(View.VISIBLE);

            //如果问题超过答题数量则最后添加一个添加
            if (problems.size() > answers.size())
            {
                answers.add(new MyAnswerModel());
            }
        } else
        {
            binding.answerLayout.setVisibility(View.GONE);
        }

        answerAdapter = new AnswerEditAdapter(answers);
        binding.replyRecyclerView.setAdapter(answerAdapter);

        // Long press offers deletion only for saved answers (id != 0); returning false leaves the
        // long press on the add row unconsumed.
        answerAdapter.setOnItemLongClickListener((adapter, view, position) ->
        {

            MyAnswerModel answer = answers.get(position);

            if (answer != null && answer.id != 0)
            {
                showDeleteAnswerDialog(answers.get(position).id);
                return true;
            }

            return false;
        });

        answerAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            MyAnswerModel answer = answers.get(position);

            Intent intent = new Intent();

            // The add row opens question selection; a saved answer opens its editor with the
            // question and current text as extras. Neither screen returns a result, and this list
            // changes only on an ANSWER event.
            if (answer.id == 0)
            {
                intent.setClass(this, MyProblemSelActivity.class);
                startActivity(intent);
            } else
            {
                intent.setClass(this, EditMyAnswerActivity.class);
                intent.putExtra("my_problem", answer.myProblem);
                intent.putExtra("answer_content", answer.content);
                startActivity(intent);
            }

        });
    }

    public final void showDeleteAnswerDialog(int id)
    {

        // Buttons run cancel first and ok second; ok sends the delete for this id, and
        // DeleteAnswerRequest refreshes the list when the server replies.
        DialogUtils.showRedDialogRes(this, R.string.tips,
                R.string.tips_delete_data, R.string.cancel,
                (dialog, which) -> dialog.dismiss(), R.string.ok,
                (dialog, which) ->
                {

                    new DeleteAnswerRequest().request(id);

                    dialog.dismiss();
                });
    }

    /**
     * 打开生日控件
     */
    private void onBirthdayClick(View view)
    {
        showBirthdayPicker();
    }

    /**
     * 打开签名编辑
     */
    private void openSignatureEditor(View view)
    {
        // Passes the current signature so the editor starts from it; the result comes back under
        // REQUEST_SIGNATURE.
        Intent intent = new Intent(this, EditSignatureActivity.class);
        intent.putExtra("signature", this.signature);
        startActivityForResult(intent, REQUEST_SIGNATURE);
    }

    /**
     * 打开工作编辑
     */
    private void openJobEditor(View view)
    {
        // No current job is passed; the selection comes back under REQUEST_JOB.
        Intent formJob = new Intent(this, EditJobsSelActivity.class);
        startActivityForResult(formJob, REQUEST_JOB);
    }

    /**
     * 打开城市选择
     */
    private void openCitySelector(View view)
    {
        // The picked province and city come back as parcelables under REQUEST_CITY.
        Intent fromCity = new Intent(this, CitySelActivity.class);
        startActivityForResult(fromCity, REQUEST_CITY);
    }

    /**
     * 打开标签选择
     */
    private void openTagSelector(View view)
    {
        // Started without a result; the tag group refreshes through the TAGS event.
        Intent fromTag = new Intent(this, EditUsersTagsSelActivity.class);
        startActivity(fromTag);
    }

    /**
     * 打开昵称编辑
     */
    private void openNicknameEditor(View view)
    {
        // Passes the current nickname; the edited one comes back under REQUEST_NICKNAME.
        Intent fromNickname = new Intent(this, EditNicknameActivity.class);
        fromNickname.putExtra("nickname", this.nickname);
        startActivityForResult(fromNickname, REQUEST_NICKNAME);
    }

    /**
     * 请求拍照等权限
     */
    public void requestStoragePermission()
    {
        try
        {
            // The flag is reset on every request, so the rationale dialog can show again after
            // onStoragePermissionRationale turned it off.
            needShowRationale = true;

            EditUsersInfoPermissions.requestStoragePermission(EditUsersInfoActivity.this);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 拍照等权限允许后选择照片
     */
    @permissions.dispatcher.NeedsPermission(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
    )
    public void choosePicture()
    {
        // Uses the first selected item's cropped path and reads only the file's bounds, so width,
        // height and MIME type are known without decoding the pixels.
        PictureSelectorHelper.openGallery(this, new OnResultCallbackListener<LocalMedia>()
        {
            @Override
            public void onResult(ArrayList<LocalMedia> medias)
            {
                try
                {
                    if (medias != null && medias.size() > 0)
                    {
                        LocalMedia media = medias.get(0);

                        String path = media.getCutPath();

                        //获取宽高
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(new File(path).getAbsolutePath(), options);

                        // Id -1 marks the picture as local: saveChanges uploads it, and
                        // hasPictureChanged counts it as a change. The file length is cast to int.
                        PictureModel picture = new PictureModel(-1, options.outWidth, options.outHeight,
                                path, options.outMimeType, (int) FileUtils.getFileLength(path));

                        //如果没填满，或者有即将要编辑的照片
                        if (getPictureCount() < MAX_PICTURE_COUNT || editingPictureIndex >= 0)
                        {
                            //修改照片
                            if (editingPictureIndex >= 0)
                            {
                                pictures.set(editingPictureIndex, picture);
                            }
                            //新增照片
                            else
                            {
                                pictures.add(pictures.size() - 1, picture);
                            }

                            //保持add是最后一个元素
                            ensureAddPlaceholder();

                            pictureAdapter.notifyDataSetChanged();

                            //修改下标重置成-1
                            editingPictureIndex = -1;
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }


            }

            // Cancelling leaves the grid and editingPictureIndex as they are; the next add click
            // resets the index.
            @Override
            public void onCancel()
            {

            }
        });
    }

    /**
     * 未获得权限时提示用户前往设置
     */
    @permissions.dispatcher.OnPermissionDenied(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
    )
    public void onStoragePermissionDenied()
    {
        if (needShowRationale)
        {
            // The rationale3 string is formatted with the app name inside showPermissionRationale.
            showPermissionRationale(R.string.permission_request_rationale3);
        }
    }

    /**
     * 继续请求权限，之后不再弹出提示
     */
    @OnShowRationale(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
    )
    public void onStoragePermissionRationale(permissions.dispatcher.PermissionRequest request)
    {
        // This carries on with the pending request, then clears needShowRationale so
        // onStoragePermissionDenied shows no dialog for the rest of this attempt.
        request.proceed();

        needShowRationale = false;
    }

    /**
     * 提示用户前往设置开启权限
     */
    public void showPermissionRationale(int resId)
    {
        try
        {
            // Builds a dialog from dialog_view_12 that can't be cancelled by back or outside
            // touch, so only its two buttons close it; their listeners are attached after show().
            androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

            View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_view_12, null);

            FancyButton cancelButton = dialogLayout.findViewById(R.id.button1);
            FancyButton okButton = dialogLayout.findViewById(R.id.button2);
            okButton.setText(getString(R.string.go_to_open));
            TextView contentView = dialogLayout.findViewById(R.id.content);
            // resId must be a format string that takes one argument, which is filled with the app
            // name.
            contentView.setText(getString(resId, getString(R.string.app_name)));

            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(dialogLayout);

            androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
            final Window window = alertDialog.getWindow();
            // The rounded background is applied only when the dialog has a window.
            if (window != null)
            {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
            }
            alertDialog.show();

            //点击取消
            cancelButton.setOnClickListener((view) -> dismissAlertDialog(alertDialog, view));

            //前往开通权限
            okButton.setOnClickListener((view) ->
            {
                alertDialog.dismiss();

                // Opens this app's system details page, where the user grants the permission.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.fromParts("package", getPackageName(), null));

                startActivity(intent);
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 选择感情状况
     */
    private void onEmotionClick(View view)
    {
        showEmotionPicker();
    }

    /**
     * 选择学历
     */
    private void onEducationClick(View view)
    {
        showEduPicker();
    }

    public final void showEduPicker()
    {
        try
        {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);

            String json = CacheDiskUtils.getInstance().getString("edus.json");

            // When the file read through CacheDiskUtils is empty, the bundled raw resource is used
            // instead.
            if (TextUtils.isEmpty(json))
            {
                json = ResourceUtils.readRaw2String(R.raw.edus);
            }

            Type type = new com.google.gson.reflect.TypeToken<List<EduModel>>()
            {
            }.getType();

            // Parsed anew each time from whichever source was read above.
            edus = new Gson().fromJson(json, type);

            List<String> eduStrings = new ArrayList<>();
            // selectedIndex stays 0 when edu is null or its id isn't listed, so the first entry is
            // pre-checked; an edu whose id matches position 2 pre-checks position 2.
            int selectedIndex = 0;

            for (int i = 0; i < edus.size(); i++)
            {
                eduStrings.add(edus.get(i).name);

                if (edu != null && edu.id == edus.get(i).id)
                {
                    selectedIndex = i;
                }
            }

            alertDialogBuilder.setSingleChoiceItems(eduStrings.toArray(new String[]{}),
                    selectedIndex,
                    (dialog, which) ->
                    {
                        // The choice only updates the field and the row; it is sent on save, where
                        // hasBasicInfoChanged compares its id.
                        edu = edus.get(which);
                        if (edu != null)
                        {
                            binding.eduSetting.setCenterText(edu.name);
                        }

                        dialog.dismiss();
                    });

            alertDialogBuilder.create().show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 选择感情状况
     */
    public final void showEmotionPicker()
    {
        try
        {
            // Same flow as showEduPicker, reading emotions.json or the raw emotions resource;
            // eduStrings here holds the emotion names.
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);

            String json = CacheDiskUtils.getInstance().getString("emotions.json");

            if (TextUtils.isEmpty(json))
            {
                json = ResourceUtils.readRaw2String(R.raw.emotions);
            }

            Type type = new com.google.gson.reflect.TypeToken<List<EmotionModel>>()
            {
            }.getType();

            emotions = new Gson().fromJson(json, type);

            List<String> eduStrings = new ArrayList<>();
            int selectedIndex = 0;

            for (int i = 0; i < emotions.size(); i++)
            {
                eduStrings.add(emotions.get(i).name);

                if (emotion != null && emotion.id == emotions.get(i).id)
                {
                    selectedIndex = i;
                }
            }

            alertDialogBuilder.setSingleChoiceItems(eduStrings.toArray(new String[]{}),
                    selectedIndex,
                    (dialog, which) ->
                    {
                        emotion = emotions.get(which);
                        if (emotion != null)
                        {
                            binding.emotionSetting.setCenterText(emotion.name);
                        }

                        dialog.dismiss();
                    });

            alertDialogBuilder.create().show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 显示日期选择器
     */
    public void showBirthdayPicker()
    {
        // -1 means no birthday is known. The picker then opens at 1990-01-01 without changing
        // birthday.
        long startMillis = birthday;
        if (startMillis == -1)
        {
            startMillis = TimeUtils.string2Millis("1990-01-01", "yyyy-MM-dd");
        }

        // The calendar only sets where the picker opens; birthday changes only when a date is
        // confirmed.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);

        BirthdayPicker.showPicker(EditUsersInfoActivity.this, startCalendar, (date, v) ->
        {
            try
            {
                // Stored as epoch milliseconds, the same unit refreshBasicInfo formats and
                // hasBasicInfoChanged compares with originalUser.birthday.
                birthday = date.getTime();

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                binding.birthdaySetting.setCenterText(TimeUtils.millis2String(birthday, dateFormat));
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        });
    }

    /**
     * 提交修改用户信息
     */
    public class SaveUserInfoRequest extends ModifyUsersInfoRequesst
    {

        /**
         * A non-null user replaces the session user and is saved, USERS is posted, and the screen
         * closes; a null user keeps the screen open with a toast.
         */
        @Override
        public void onPostExecute(UsersLoginModel user)
        {

            LoadingDialog.getInstance().dismiss();

            if (user != null)
            {
                //保存用户信息
                SessionManager.getInstance().setLoginUser(user);
                SessionManager.getInstance().saveUserInfo(user);

                //发送通知刷新
                EventBus.getDefault().post(new CategoryHolder(CategoryHolder.Category.USERS));

                //返回并刷新
                finish();
            } else
            {
                ToastUtils.showLong("提交失败");
            }
        }

        @Override
        public void onErrorResult(ErrorResult error)
        {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(error.msg);
        }

        /**
         * Shows the loading dialog before sending; both callbacks dismiss it, including when this
         * request follows UploadPicturesRequest.
         */
        @Override
        public Call request(UsersLoginModel data)
        {
            LoadingDialog.getInstance().show(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(data);
        }
    }

    @permissions.dispatcher.OnNeverAskAgain(
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
    )
    public void onStorageNeverAskAgain()
    {
    }

    /**
     * Dismiss alert dialog.
     *
     * @param alertDialog the alert dialog
     * @param view        the view
     */
    public static void dismissAlertDialog(AlertDialog alertDialog, View view)
    {
        // Used by the cancel button in showPermissionRationale.
        alertDialog.dismiss();
    }

    /**
     * 保存用户照片
     */
    public class UploadPicturesRequest extends AddPictureRequest
    {
        /**
         * A non-empty reply replaces the session user's pictures, and the first returned picture's
         * path becomes avatarUrl. If basic info also changed, SaveUserInfoRequest sends it and
         * closes the screen; otherwise USERS is posted here and the screen closes.
         */
        @Override
        public void onPostExecute(List<PictureModel> pictures)
        {
            try
            {
                LoadingDialog.getInstance().dismiss();

                // A null or empty reply counts as failure and the screen stays open with the grid
                // unchanged.
                if (pictures != null && pictures.size() > 0)
                {
                    //更新本地缓存照片数据
                    if (SessionManager.getInstance().getLoginUser() != null)
                    {
                        SessionManager.getInstance().getLoginUser().pictures = pictures;
                        SessionManager.getInstance().getLoginUser().avatarUrl = pictures.get(0).path;

                        SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
                    }

                    // Still compares against originalUser, so the fields edited on this screen
                    // decide whether a second request is sent.
                    if (hasBasicInfoChanged())
                    {
                        //如果照片修改成功并且基本资料更改，则开始提交资料
                        new SaveUserInfoRequest().request(buildEditedUser());
                    } else
                    {
                        //发送通知刷新
                        EventBus.getDefault().post(new CategoryHolder(CategoryHolder.Category.USERS));

                        //返回并刷新
                        finish();

                        ToastUtils.showLong("修改成功");
                    }

                } else
                {
                    ToastUtils.showLong("图片上传失败");
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        @Override
        public void onErrorResult(ErrorResult error)
        {
            ToastUtils.showLong(error.msg);
            LoadingDialog.getInstance().dismiss();
        }

        /**
         * Shows the loading dialog before sending; onPostExecute and onErrorResult both dismiss
         * it.
         */
        @Override
        public Call request(List<PictureModel> data)
        {
            LoadingDialog.getInstance().show(EditUsersInfoActivity.this, R.string.dialog_request_submit);
            return super.request(data);
        }
    }

    /**
     * 删除回答
     */
    public static class DeleteAnswerRequest extends DeleteMyAnswerRequest
    {
        /**
         * Static, so it holds no reference to the activity; it reports back only through the
         * session user and an ANSWER event, which onUsersInfoChangeEvent handles. A null reply is
         * stored as an empty list.
         */
        @Override
        public void onPostExecute(List<MyAnswerModel> answers)
        {

            if (answers == null)
            {
                answers = new ArrayList<>();
            }

            //更新到本地
            if (SessionManager.getInstance().getLoginUser() != null)
            {
                SessionManager.getInstance().getLoginUser().myAnswers = answers;
                SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
            }

            EventBus.getDefault().post(new CategoryHolder(CategoryHolder.Category.ANSWER));
        }

        @Override
        public void onErrorResult(ErrorResult result)
        {
            // Only a toast is shown; the session answers and the list on screen stay as they were.
            ToastUtils.showLong(result.msg);
        }
    }
}
