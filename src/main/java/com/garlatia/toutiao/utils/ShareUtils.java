/*
 * Sends title, text and link shares to QQ, QZone, WeChat friends and WeChat Moments through
 * ShareSDK; each method fills a Platform.ShareParams and calls share on the named platform. The
 * WeChat link shares either use the launcher icon or wait for FrescoUtil to deliver the remote
 * image, and then share inside that callback. The invite methods build their text from a qqshare
 * config entry. The createBitmap overloads chain down to one that paints a QR code onto a
 * background drawable.
 */
package com.garlatia.toutiao.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;
import com.calrivex.sdk.rpc.User;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ShareUtils{

    /**
     * Uses setTitleUrl as the click target, and sets no image for the QQ share.
     */
    public static void shareQQ(String title, String content, String url) {
        Platform                  sharePlatform = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(content);
        //标题
        sp.setTitle(title);
        //用户点击信息后的跳转链接
        sp.setTitleUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sharePlatform.share(sp);//执行图文分享
    }

    /**
     * Sets the link as both url and titleUrl, and passes the image by URL rather than as bitmap
     * data.
     */
    public static void shareQzone(String title, String content, String url, String imageurl){
        Platform sharePlatform = ShareSDK.getPlatform(QZone.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(content);
        //标题
        sp.setTitle(title);
        //用户点击信息后的跳转链接
        sp.setUrl(url);
        sp.setTitleUrl(url);
        sp.setImageUrl(imageurl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sharePlatform.share(sp);//执行图文分享
    }

    public static void shareWechat(String title, String content, String url, String imageurl, final Context context){

        Platform sharePlatform = ShareSDK.getPlatform(Wechat.NAME);
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(content);
        //标题
        sp.setTitle(title);
        //用户点击信息后的跳转链接
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // A null or empty image URL falls back to the app icon and shares at once; otherwise the
        // lambda captures sp and shares only when Fresco returns a bitmap.
        if (TextUtils.isEmpty(imageurl)){
            sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            sharePlatform.share(sp);//执行图文分享
        }else {
            FrescoUtil.INSTANCE.loadImage(imageurl, bitmap -> {
                        sp.setImageData(bitmap);
                        sharePlatform.share(sp);//执行图文分享
                    }
            );
        }
    }

    public static void shareWechatMoments(String title, String content, String url, String imageurl, final Context context) {
        Platform sharePlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(content);
        //标题
        sp.setTitle(title);
        //用户点击信息后的跳转链接
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // Same fallback and deferred sharing as shareWechat, but aimed at Moments.
        if (TextUtils.isEmpty(imageurl)){
            sp.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            sharePlatform.share(sp);
        }else {
            FrescoUtil.INSTANCE.loadImage(imageurl, bitmap -> {
                        sp.setImageData(bitmap);
                        sharePlatform.share(sp);//执行图文分享
                    }
            );
        }
    }

    /**
     * Shares an image only, with no text or link.
     */
    public static void shareWechatMoments(Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform sharePlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        sharePlatform.share(sp);
    }

    public static void inviteQQ() {
        // The config value is parsed as a URI whose title, content and url query parameters supply
        // the share fields.
        String share = ConfigUtils.INSTANCE.getConfig("qqshare");
        if (TextUtils.isEmpty(share)) return;
        try {
            Uri uri = Uri.parse(share);
            String title = uri.getQueryParameter("title");
            String content   = uri.getQueryParameter("content");
            String url   = uri.getQueryParameter("url");
            User user = MyApplication.Companion.getInstance().getUser();
            if(user!=null){
                // Every occurrence of the literal invitation in content is replaced by the user's
                // invite code; a missing content parameter throws here, and the empty catch
                // swallows it, so nothing is shared.
                content = content.replace("invitation", "" + user.getInviteCode());
            }
            ShareUtils.shareQQ(title,content,url);
        }catch (Exception e){}
    }

    public static void inviteQzone() {
        String share = ConfigUtils.INSTANCE.getConfig("qqshare");
        if (TextUtils.isEmpty(share)) return;
        try {
            Uri uri = Uri.parse(share);
            String title = uri.getQueryParameter("title");
            String content   = uri.getQueryParameter("content");
            String url   = uri.getQueryParameter("url");
            User user = MyApplication.Companion.getInstance().getUser();
            if(user!=null){
                content = content.replace("invitation", "" + user.getInviteCode());
            }
            // Same parsing as inviteQQ, but the QZone share gets a fixed image URL.
            ShareUtils.shareQzone(title,content,url,"https://images.example/logo256.png");
        }catch (Exception e){}
    }

    public static void shareWechatFriend(Bitmap bitmap, PlatformActionListener listener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is attached to the platform only when it is non-null.
        if (listener != null) wechat.setPlatformActionListener(listener);//分享结果回调
        wechat.share(sp);
    }

    public static Bitmap createBitmap(Bitmap bitmap, String content) {
        // Wraps the bitmap as a drawable so that both inputs go through the same QR composition
        // path.
        Drawable drawable = new BitmapDrawable(MyApplication.instance.getResources() , bitmap);
        return createBitmap(drawable , content);
    }

    public static Bitmap createBitmap(Drawable bmp, String content) {
        // The QR code is square, with each side equal to the qrcode_size dimension in pixels.
        Bitmap qrbitmap = QrCodeUtils.generateBitmap(content ,   ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.qrcode_size),
                ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.qrcode_size));
        return createBitmap(bmp,qrbitmap);
    }

    public static Bitmap createBitmap(Drawable gb , Bitmap qrbitmap) {
        int width = gb.getIntrinsicWidth();
        int height = gb.getIntrinsicHeight();

        // Create an empty bitmap the same size as the drawable
        gb.setBounds(0, 0, width, height);
        // The output matches the drawable's intrinsic size; a non-opaque drawable gets ARGB_8888
        // to keep transparency, and an opaque one gets the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(width, height,

                gb.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        gb.draw(canvas);
        int qrcode_size = ResourceUtil.INSTANCE.getDimensionPixelSize(R.dimen.qrcode_size);
        // Centers the QR code horizontally and places it 125dp below vertical center: for a 750 by
        // 1334 background and a 300-pixel code, x is (750-300)/2 = 225 and y is (1334-300)/2 = 517
        // plus 125dp converted to pixels.
        canvas.drawBitmap(qrbitmap, (gb.getIntrinsicWidth() - qrcode_size)/2, (gb.getIntrinsicHeight() - qrcode_size) / 2 + UIUtils.dip2px(MyApplication.instance, 125), new Paint());
        return  bitmap;
    }



    /**
     * Hands a JPEG of the bitmap and a description to WeChat's Moments share screen by explicit
     * component, started for result with request code 1000; any Throwable, including the app being
     * absent, ends in a toast.
     */
    private static void shareToWeChat(String shareWord , Bitmap bitmap , BaseActivity context) {
        try {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm" , "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.setType("image/*");
            intent.putExtra("Kdescription" , shareWord);
            ArrayList<Uri> imageUris = new ArrayList<>();
            // Writes into the app's external files directory, or into the shared external storage
            // root when that directory is null or its path is empty.
            File dir = new File(context.getExternalFilesDir(null) == null || context.getExternalFilesDir(null).getAbsolutePath().equals("") ? Environment.getExternalStorageDirectory().getAbsolutePath() : context.getExternalFilesDir(null).toString());
            File file = new File(dir , "bigbang.jpg");
            // deleteOnExit only schedules removal for when the JVM exits, so the file stays in
            // place during the share.
            file.deleteOnExit();
            try {
                // Uses JPEG quality 75; a FileNotFoundException is only logged, and the method
                // still goes on to attach the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG , 75 , new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //理论上在 Android7.0 之后使用 Uri 是不允许的
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                imageUris.add(Uri.fromFile(file));
            } else {

                //通过 MediaStore 插入图片，得到 content:// 形式的 Uri
                String uriStr = MediaStore.Images.Media.insertImage(context.getContentResolver() ,
                        file.getAbsolutePath() , "bigbang.jpg" , null);
                Uri imageUri = Uri.parse(uriStr);
                imageUris.add(imageUri);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM , imageUris);
            context.startActivityForResult(intent , 1000);
        } catch (Throwable e) {
            toast(context , "未检测到微信");
        }
    }

    /**
     * Thin wrappers that forward to BaseActivity's own dialog and toast methods.
     */
    private static void showDialog(BaseActivity activity) {
        activity.showDialog();
    }

    private static void dismissDialog(BaseActivity activity) {
        activity.dismissDialog();
    }

    private static void toast(BaseActivity activity, String error) {
        activity.toast(error);
    }
}
