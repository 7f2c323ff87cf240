/*
 * Shows one entry's title and HTML body, which the launching intent's extras supply along with an
 * id, a type and a font name. An inner image getter fills the body's images in order, choosing
 * pictures by the title's length and a running counter, so the nth image in the text gets the nth
 * picture of a fixed sequence. The title always uses a bundled font. The body uses the named font
 * unless the extra is "nothing".
 */
package how.to.learnpray;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

public class DetalisAct extends Activity {
    Typeface tf;
    Typeface tf1;
    String str;
    String title;
    String ID;
    String type;
    String Font;
    /**
     * Counts the images supplied so far, starting at 1. The picture order depends on Html.fromHtml
     * asking for the images in document order, once each.
     */
    int imgNum=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details);
        TextView tvtitle = findViewById(R.id.txttitle);
        TextView txtdescrib = findViewById(R.id.txtdescrib);
     tf = Typeface.createFromAsset(getAssets(), "fonts/A-Mosalas.ttf");
        title = getIntent().getExtras().getString("title");
        type = getIntent().getExtras().getString("type");
        str = getIntent().getExtras().getString("str");
        ID = getIntent().getExtras().getString("_id");
        // Font must be present in the extras, since equals is called on it next.
        Font = getIntent().getExtras().getString("Font");

        if (!Font.equals("nothing")) {
            // فونت انتخاب‌شده را برای متن تنظیم می کند
            tf1 = Typeface.createFromAsset(getAssets(),
                    "fonts/" + Font + ".ttf");
            txtdescrib.setTypeface(tf1);

        }

        tvtitle.setTypeface(tf);
        tvtitle.setText(title);



        txtdescrib.setText(Html.fromHtml(str, new ImageGetter(),null));

        txtdescrib.setMovementMethod(new ScrollingMovementMethod());
        // This replaces the scrolling method set just above. LinkMovementMethod extends
        // ScrollingMovementMethod, so the body still scrolls and its links become clickable.
        txtdescrib.setMovementMethod(LinkMovementMethod.getInstance());


    }

    private class ImageGetter implements Html.ImageGetter {
       @Override
        public Drawable getDrawable(String source) {

            Drawable d = null;

            // A 9-character title selects the four pictures face, hand, head, foot. Any image
            // after the fourth gets foot again.
            if(title.length() == 9) { //حرکات وضو


                if(imgNum == 1) {
                    d = getResources().getDrawable(R.drawable.face);
                    imgNum++;
                } else if (imgNum ==2) {
                    d= getResources().getDrawable(R.drawable.hand);
                    imgNum++;
                } else if(imgNum==3){
                    d= getResources().getDrawable(R.drawable.head);
                    imgNum++;
                } else {
                    d= getResources().getDrawable(R.drawable.foot);
                }

                // Without bounds the drawable would be laid out at zero size; intrinsic bounds
                // show it at its natural size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
            // A 10-character title selects an eight-step sequence in which niat appears at steps 1
            // and 4. From the eighth image on, salam repeats.
            if(title.length()==10){
                if(imgNum==1){
                    d=getResources().getDrawable(R.drawable.niat);
                    imgNum++;
                } else if (imgNum == 2) {
                    d=getResources().getDrawable(R.drawable.alhamd);
                    imgNum++;
                } else if (imgNum == 3) {
                    d=getResources().getDrawable(R.drawable.roko);
                    imgNum++;
                } else  if (imgNum == 4) {
                    d=getResources().getDrawable(R.drawable.niat);
                    imgNum++;
                } else if (imgNum == 5) {
                    d=getResources().getDrawable(R.drawable.sajda);
                    imgNum++;
                } else if (imgNum == 6) {
                    d=getResources().getDrawable(R.drawable.bainsajdah);
                    imgNum++;
                } else if (imgNum == 7) {
                    d=getResources().getDrawable(R.drawable.tahyat);
                    imgNum++;
                } else {
                    d=getResources().getDrawable(R.drawable.salam);
                }
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }

            // For any other title length, d stays null.
            return d;
        }
    };



}
