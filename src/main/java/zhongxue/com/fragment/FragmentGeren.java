/*
 * Shows the signed-in user's profile and lets the user change the avatar, birthday and sex
 * directly on this screen. Name, phone, location and the email item instead open other screens
 * through MyActivity, each chosen by a numeric fragment code. On every resume, getUser asks App to
 * refresh the user and then copies the stored UserInfoVo into the bound views. Edits go through
 * editUserInfo, which posts only the non-empty fields plus the token and then calls getUser again,
 * so the screen shows the server's values. An avatar change is a chain: the picker result arrives
 * in onActivityResult, takeSuccess uploads the compressed file, and the returned value becomes the
 * new avatar.
 */
package zhongxue.com.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zhongxue.com.App;
import zhongxue.com.ICallBack;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.ImgBean;
import zhongxue.com.bean.vo.UserInfoVo;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentGeren extends FragmentBase {

    @BindView(R.id.iv1)
    CircleImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    /**
     * Formats picked birthdays as year-month-day in the device's default time zone; it is shared
     * by every getDateToString call on the UI thread.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    @OnClick(R.id.item1)
    public void nameclick() {
        Bundle mBundle = new Bundle();
        mBundle.putString("goodsname", tv1.getText().toString());
        mBundle.putInt("fragment", 31);
        MyActivity.startActivity(getContext(), mBundle);
    }

    @OnClick(R.id.item6)
    public void click6() {
        UserInfoVo mUser = UserUtil.getUserInfoVo();
        if (mUser == null || TextUtils.isEmpty(mUser.email)) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("fragment", 14422231);
            MyActivity.startActivity(getContext(), mBundle);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putInt("fragment", 114422231);
            MyActivity.startActivity(getContext(), mBundle);
        }
    }

    @OnClick(R.id.item5)
    public void xiugaishouji() {
        Bundle mBundle = new Bundle();
        mBundle.putString("text", tv5.getText().toString());
        mBundle.putInt("fragment", 3122);
        MyActivity.startActivity(getContext(), mBundle);
    }

    @OnClick(R.id.item4)
    public void suozaidi() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("fragment", 92211);
        MyActivity.startActivity(getContext(), mBundle);
    }

    @OnClick(R.id.item3)
    public void shengri() {
        new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("请选择出生日期")
                .setThemeColor(0xFF333333)
                .setMinMillseconds(1299139392)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        editShengri(getDateToString(millseconds));
                    }
                })
                .build()
                .show(getFragmentManager(), "year_month_day");
    }

    /**
     * Turns milliseconds since the epoch into text in the sf pattern: a four-digit year, a
     * two-digit month and a two-digit day joined by hyphens.
     */
    public String getDateToString(long mTime) {
        Date data = new Date(mTime);
        return sf.format(data);
    }

    @OnClick(R.id.item2)
    public void xingbie() {
        new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("男")
                .addItem("女")
                .addItem("取消")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            editSex("0");
                        } else if (position == 1) {
                            editSex("1");
                        }
                    }
                })
                .build()
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound here, before onResume calls getUser, which writes to them.
        View view = inflater.inflate(R.layout.fragment_personal_info, container, false);
        bindButterKnife(view);
        return view;
    }

    private String emailxx(String email) {
        String masked = "";
        if (email.length() > 2) {
            masked = email.substring(0, 2) + "****";
        }
        try {
            masked = masked + email.substring(email.indexOf("@") - 2, email.length());
        } catch (Exception e) {
            return masked;
        }
        return masked;
    }

    private void getUser() {
        // Nothing is loaded when no user is logged in, so the views keep whatever they showed
        // before.
        if (UserUtil.isLogin()) {
            App.getUser(new ICallBack() {
                @Override
                public void success() {
                    // The screen may have been left before the answer came.
                    if (getActivity() == null) {
                        return;
                    }
                    UserInfoVo user = UserUtil.getUserInfoVo();
                    // Falls back to the default head image when the avatar fails to load.
                    Glide.with(getActivity()).load(user.avatar).apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv1);
                    tv1.setText(user.userName);
                    tv2.setText(user.xingbie);
                    tv3.setText(user.shengri);
                    // Both location parts are joined with a single space.
                    tv4.setText(user.suozaidi + " " + user.suozaidi2);
                    tv5.setText(user.phone);
                    if (user != null && !TextUtils.isEmpty(user.email)) {
                        tv6.setText("" + emailxx(user.email));
                    }

                    // Only the first ten characters of the registration time are shown. A shorter
                    // value makes substring throw; the exception is caught, so tv7 keeps its old
                    // text.
                    if (!TextUtils.isEmpty(user.zhuceshijian)) {
                        try {
                            tv7.setText(user.zhuceshijian.substring(0, 10));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // A login timeout does nothing here, leaving the views as they were.
                @Override
                public void loginTimeOut() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUser();
    }

    public static FragmentGeren newInstance() {
        return new FragmentGeren();
    }

    @OnClick(R.id.item0)
    public void llclick() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri.fromFile(file);
        // The first item opens the gallery picker through addclick; the second only closes the
        // sheet.
        new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                .addItem("从手机相册选择")
                .addItem("取消")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            addclick();
                        }
                    }
                })
                .build()
                .show();

    }

    public void addclick() {
        // Picks exactly one image from the gallery. The result comes back with request code 111,
        // which onActivityResult checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(false)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(111);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 111 is handled; any other result goes only to
        // the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            // Only the first item's compressed path is used; an empty path means nothing is
            // uploaded.
            String urlCompress = mList.get(0).getCompressPath();
            if (!TextUtils.isEmpty(urlCompress)) {
                takeSuccess(new File(urlCompress));
            }
        }
    }

    public void editTouxiang(String url) {
        // Each wrapper fills one field and leaves the others empty, and editUserInfo then leaves
        // those out of the request.
        editUserInfo(url, "", "");
    }

    public void editShengri(String shengri) {
        editUserInfo("", shengri + "", "");
    }

    public void editSex(String sex) {
        editUserInfo("", "", sex + "");
    }

    //编辑个人资料
    public void editUserInfo(String avatar, String birthday, String sex) {
        // Builds the request from non-empty arguments only, so a call changes just the fields it
        // names; the token is always added. Example: editSex("1") posts sex=1 and the token, and
        // nothing else.
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(sex)) {
            params.put("sex", sex);
        }
        params.put("token", UserUtil.getToken());
        OkGo.<String>post(NetUtils.editUserInfo).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Returns without a toast or a refresh if the fragment is no longer attached.
                if (getActivity() == null) {
                    return;
                }
                String mResultStr = response.body();
                BaseBean mBaseBean = new Gson().fromJson(mResultStr, BaseBean.class);
                // A code of 0 counts as success. On any other code the failure toast shows, yet
                // getUser still runs, so the views reflect the server's current data.
                if (mBaseBean.code == 0) {
                    Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "修改失败", Toast.LENGTH_SHORT).show();
                }
                getUser();
            }
        });
    }

    //上传图片
    public void takeSuccess(File mFile) {
        // Posts the file together with the token. On code 0 the returned data becomes the avatar
        // through editTouxiang, which in turn refreshes the screen.
        HttpParams params = new HttpParams();
        params.put("file", mFile);
        params.put("token", UserUtil.getToken());
        OkGo.<String>post(NetUtils.picUpload).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String mResultStr = response.body();
                ImgBean mImgBean = new Gson().fromJson(mResultStr, ImgBean.class);
                if (mImgBean.code == 0) {
                    editTouxiang(mImgBean.data);
                } else {
                    Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
