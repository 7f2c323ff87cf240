/*
 * Shows the ads screen and, when the tvBarazesh text is tapped, hands a fixed web address to
 * whichever installed app handles viewing it. It also adds an options menu whose settings item is
 * handled without doing anything.
 */
package how.to.learnpray;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class Ads_Act extends Activity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_layout);


        TextView txtbarazesh = findViewById(R.id.tvBarazesh);
        txtbarazesh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // اگر روی آیتم‌ها کلیک شد
                String url = "http://bookshop.example/shop/book/";
                // An ACTION_VIEW intent with an http Uri lets the system choose a browser to open
                // the page.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // برای افزودن مواردی به نوار کشویی در صورت وجود استفاده می شود
        getMenuInflater().inflate(R.menu.menu_ads_, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Returning true marks the settings item as handled. Every other item goes to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
