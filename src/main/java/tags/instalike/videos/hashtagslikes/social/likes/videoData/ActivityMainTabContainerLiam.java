/*
 * Hosts three pages in a ViewPager: a LikerMainFragment, then two VideoLikesFragment instances
 * that differ only in their "data_type" argument. onCreate builds the fragments and adds them to a
 * TabPagerAdapter in pager order, each with a title. It then wires a page listener that swaps the
 * header text to match the selected page. The close image, the action bar Up button and the back
 * key all lead to onBackPressed. That method replaces the default back behaviour by starting
 * ActivityExitNoah in a cleared task.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ironsource.d.ae;
import com.ironsource.d.ag;

import app.main.NativeAdLoader;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import tags.instalike.videos.hashtagslikes.social.likes.ActivityExitNoah;
import tags.instalike.videos.hashtagslikes.social.likes.LikerMainFragment;
import tags.instalike.videos.hashtagslikes.social.likes.R;

/**
 * Tab host screen. The pager holds the home menu, then the latest and the trending videos.
 */
public class ActivityMainTabContainerLiam extends AppCompatActivity implements View.OnClickListener
{
    private LikerMainFragment homeFragment;
    private VideoLikesFragment allFragment, popularFragment;
    private TextView headerText;
    private ImageView moreAppsImage, closeImage;
    private ViewPager viewPager;
    private boolean exiting=false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The id comes from a string resource and is passed with this activity on the next line,
        // before the layout is inflated.
        String key=getString(R.string.ironsour_id);
        ag.a().a(this,key,null);

        setContentView(R.layout.activity_main_chenghai_bittern_samuel);

        headerText=findViewById(R.id.txtHeader);
        moreAppsImage=findViewById(R.id.imgMoreApps);
        closeImage=findViewById(R.id.imgclose);

        viewPager=findViewById(R.id.viewPager);

        // Runs after setContentView, so the inflated layout is already under the decor root that
        // the loader receives.
        NativeAdLoader.loadNativeAd(this,getWindow().getDecorView().getRootView());

        // The adapter keeps a fragments list and a titles list in step, so each fragment add below
        // is followed by its title add.
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());

        // On a new activity instance these fields are still null, so each page gets a fresh
        // fragment; the home page gets an empty Bundle.
        if(homeFragment==null)
        {
            homeFragment=new LikerMainFragment();
            Bundle bundle=new Bundle();
            homeFragment.setArguments(bundle);
        }

        // Both video pages use one fragment class; "data_type" tells them apart: "all" here and
        // "popular" below.
        if(allFragment==null)
        {
            allFragment=new VideoLikesFragment();
            Bundle bundle=new Bundle();
            bundle.putString("data_type","all");
            allFragment.setArguments(bundle);
        }

        if(popularFragment==null)
        {
            popularFragment=new VideoLikesFragment();
            Bundle bundle=new Bundle();
            bundle.putString("data_type","popular");
            popularFragment.setArguments(bundle);
        }

        // the home menu, then the two video pages
        adapter.fragments.add(homeFragment);
        // Titles are only the position strings "0", "1" and "2", so index i in both lists
        // describes page i.
        adapter.titles.add("0");
        adapter.fragments.add(allFragment);
        adapter.titles.add("1");
        adapter.fragments.add(popularFragment);
        adapter.titles.add("2");

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public final void onPageSelected(int position)
            {
                // Positions follow the adapter order: 0 is the home fragment, 1 the "all" list and
                // 2 the "popular" list; any other position leaves the header unchanged.
                if(position==0){
                    headerText.setText("Tagster");
                }else{
                    if(position==1) {
                        headerText.setText("Latest Videos");
                    }else if(position==2){
                        headerText.setText("Trending Videos");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        // Both images share this activity as their listener, but onClick reacts only to the close
        // image, so tapping the more-apps image does nothing here.
        closeImage.setOnClickListener(this);
        moreAppsImage.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The Up button is handled like the back key, so it also leads to the exit screen.
        if(id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v)
    {
        int id=v.getId();

        // Close takes the same exit path as the back key.
        if(id==R.id.imgclose)
            onBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ae.a(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ae.b(this);
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // ViewPump wraps the base context so its interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed()
    {
        // Records that the exit screen was requested; the flag is only written here.
        exiting=true;

        Intent intent=new Intent(this,ActivityExitNoah.class);
        intent.putExtra("Exitme",true);
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so the exit
        // screen becomes the task's only activity. super.onBackPressed is not called, so the
        // default finish does not run.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Zero for both animations makes the switch to the exit screen immediate.
        overridePendingTransition(0,0);
    }
}
