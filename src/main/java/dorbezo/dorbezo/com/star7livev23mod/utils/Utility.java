/*
 * Loads a remote image into an ImageView with Picasso by appending the given path to a fixed base
 * address, showing an animated placeholder while it loads and a system play icon if it fails.
 */
package dorbezo.dorbezo.com.star7livev23mod.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import dorbezo.dorbezo.com.star7livev23mod.R;

public class Utility {

    /**
     * The image is always resized to 120 by 120 pixels and scaled to fit inside that box, whatever
     * the width and height passed in; imgUrl is concatenated without a separator, so for example a
     * value of a.png loads the base path followed by a.png.
     */
    public static void loadImageWithPicasso(Context context, String imgUrl, ImageView imageView, int width, int height) {
        Picasso.get()
                .load("http://media-host.example/images/links/" + imgUrl)
                .error(ContextCompat.getDrawable(context, android.R.drawable.ic_media_play))
                .placeholder( R.drawable.progress_animation)
                .resize(120, 120)
                .centerInside()
                .into(imageView);

    }
}
