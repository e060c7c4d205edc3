// Stand-in for the one-key share UI: hands the text (and link) to the platform's ACTION_SEND chooser.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title;
    private String text = "";
    private String url;
    private String platform;

    public void setTitle(String title) {
        this.title = title;
    }

    /** The chooser shares text only; the link goes with setUrl. */
    public void setTitleUrl(String titleUrl) {
    }

    /** The chooser shares text only, not images. */
    public void setImageUrl(String imageUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Named on the chooser; the user picks the app. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Intent chooser = Intent.createChooser(send, platform);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
