/*
 * Drives the main dictionary screen: a floating search box sends typed or spoken queries to
 * DictionaryRepository for suggestions, and a chosen word is shown in an embedded DetailsFragment.
 * The fragment reports back through detailsListener, which keeps the search text, history,
 * favorite icon and back/forward buttons in step. onCreate binds the views, sets up remote config,
 * ads, the drawer and the search callbacks, then reopens the word that persistSearchState saved in
 * onDestroy. Results from the favorites/history screen, the speech recognizer and settings return
 * through onActivityResult under request codes 200, 1234 and 1000. Most actions first check the
 * shared detailsFragment field and do nothing while it is null.
 */
package com.fenlatec.medicaldictionary.views.activities;

import base.BaseActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.arlib.floatingsearchview.util.Util;
import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.application.MyApplication;
import com.fenlatec.medicaldictionary.views.fragments.DetailsFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import data.DictionaryRepository;
import app.dictionary.model.DictionaryParcel;
import app.dictionary.model.DictionarySuggestion;

import ui.ToastUtils;
import utils.ThemeUtils;
import utils.ResourceUtils;
import utils.ViewUtils;
import app.settings.AnalyticsTracker;
import analytics.AnalyticsLogger;
import tutorial.TutorialHelper;
import app.settings.SettingsStore;
import helpers.ActionLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Host activity for search and word details; it is also the single place where request codes are
 * sent out and handled when results come back.
 */
public class MainActivity extends BaseActivity {

    /**
     * Taken from the application object in onCreate, and used by showWord to log one event per
     * word opened.
     */
    public AnalyticsLogger analytics;
    /**
     * Assigned in setupRemoteConfig; its "show_ads_banner" flag decides whether adView is visible.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Assigned in setupAds, which onCreate runs after setupRemoteConfig; the fetch callback that
     * reads adView only arrives later on the main thread.
     */
    public AdView adView;

    // Header buttons
    public ImageButton favoriteButton;
    /**
     * Starts disabled through resetButtonStates, and showWord enables it once a word is on screen.
     */
    public ImageButton voiceButton;
    /**
     * Enabled or disabled only from the fragment's onNavigationStateChanged callback.
     */
    public ImageButton backwardButton;
    public ImageButton forwardButton;

    // Drawer & navigation
    public DrawerLayout drawerLayout;
    /**
     * Item clicks are sent to onNavigationItemSelected by setupNavigationDrawer.
     */
    public NavigationView navigationView;

    // Content
    public FloatingSearchView searchView;

    // State
    public int suggestionCount = 15;
    /**
     * Mirrors the last text pushed into the search box by showQuery, such as when the fragment
     * reports a word it has shown.
     */
    public String currentQuery = "";
    /**
     * Stays null until attachDetailsFragment finds the fragment in the layout, so every method
     * that uses it checks for null first.
     */
    public DetailsFragment detailsFragment;

    /**
     * Callbacks the fragment uses to tell the activity what it is showing, and to ask it to look
     * up words.
     */
    public DetailsFragment.DetailsListener detailsListener = new DetailsFragment.DetailsListener() {
        @Override
        public void onWordShown(DictionaryParcel word) {
            // Put the shown word in the search box, log it to history, then set the favorite icon
            // for its id.
            showQuery(word.word);
            onDetailsChanged();
            addToHistory(word);
            refreshFavoriteIcon();
        }

        @Override
        public void onNavigationStateChanged(boolean canGoBack, boolean canGoForward) {
            // The fragment owns the back/forward history, so the buttons only reflect the state it
            // reports.
            setBackwardButtonEnabled(canGoBack);
            setForwardButtonEnabled(canGoForward);
        }

        @Override
        public void onLinkClicked(String url, DictionaryParcel currentWord) {
            if (TextUtils.isEmpty(url)) {
                return;
            }

            // Only links into the bundled definition page are handled; any other URL is ignored.
            if (url.startsWith("file:///android_asset/definition.html")) {
                Uri uri = Uri.parse(url);
                final String idParameter = uri.getQueryParameter("id");
                // -1 means no id was given, which makes resolveWord fall back to the "w" text. For
                // example, "...definition.html?id=42&w=heart" looks up id 42, while
                // "...definition.html?w=heart" looks up the text "heart".
                long wordId = -1L;
                if (!TextUtils.isEmpty(idParameter)) {
                    // The id parameter must be a decimal number; any other text makes Long.valueOf
                    // throw.
                    wordId = Long.valueOf(idParameter);
                }
                String text = uri.getQueryParameter("w");
                showWord(resolveWord(wordId, text));
            }
        }

        @Override
        public DictionaryParcel resolveWord(long id, String word) {
            // Any id of 0 or more is looked up by id; a negative id means look up by text.
            if (id > -1L) {
                return DictionaryRepository.getWordById(MainActivity.this, id);
            } else {
                return DictionaryRepository.getWordByText(MainActivity.this, word);
            }
        }
    };

    /**
     * This button scrolls the details view back to the top.
     */
    private void onVoiceClick(View v) {
        scrollDetailsToTop();
    }

    private void onForwardClick(View v) {
        goForwardInDetails();
    }

    private void onBackwardClick(View v) {
        goBackInDetails();
    }

    private void onQueryChanged(String oldQuery, String newQuery) {
        // An empty box shows up to 10 stored suggestions, fetched with a null query, and skips the
        // progress indicator.
        if (newQuery.equals("")) {
            searchView.swapSuggestions(DictionaryRepository.getSuggestions(this, null, 10));
            return;
        }

        // The progress indicator is hidden again in showSuggestions when the search result
        // arrives.
        searchView.showProgress();

        // The result comes back through a callback, and up to suggestionCount items are requested
        // (15 unless settings change it).
        DictionaryRepository.searchSuggestions(this, newQuery, suggestionCount, 250, suggestions -> {
            showSuggestions(suggestions);
        });
    }

    /**
     * Pairs with the showProgress call in onQueryChanged.
     */
    private void showSuggestions(List suggestions) {
        searchView.swapSuggestions(suggestions);
        searchView.hideProgress();
    }

    /**
     * Returns true for every menu id handled here and false for any other id.
     */
    private boolean onNavigationItemSelected(MenuItem menuItem) {
        // Close drawer before
        drawerLayout.closeDrawers();

        // Handle navigation view item clicks here.
        switch (menuItem.getItemId()) {
            case R.id.nav_item_play_store:
                // The four external links show a "please wait" toast first, because they open
                // another app.
                ToastUtils.showToast(MainActivity.this, R.string.please_wait, Toast.LENGTH_LONG);
                ActionLauncher.openPlayStore(MainActivity.this, getPackageName());
                return true;
            case R.id.nav_item_my_opd:
                ToastUtils.showToast(MainActivity.this, R.string.please_wait, Toast.LENGTH_LONG);
                // Opens a separate app by its package name.
                ActionLauncher.openApp(MainActivity.this, "com.fenlatec.myhospopd");
                return true;
            case R.id.nav_item_facebook:
                ToastUtils.showToast(MainActivity.this, R.string.please_wait, Toast.LENGTH_LONG);
                ActionLauncher.openFacebook(MainActivity.this, getString(R.string.facebook_page));
                return true;
            case R.id.nav_item_messenger:
                ToastUtils.showToast(MainActivity.this, R.string.please_wait, Toast.LENGTH_LONG);
                ActionLauncher.openMessenger(MainActivity.this, getString(R.string.messenger_page));
                return true;
            case R.id.nav_menu_item_manage_favourite:
                openFavorites();
                return true;
            case R.id.nav_menu_item_manage_histories:
                openHistory();
                return true;
            case R.id.nav_menu_item_download:
                // The true argument is passed on to DownloadDataActivity.createIntent.
                startActivity(DownloadDataActivity.createIntent(this, true));
                return true;
            case R.id.nav_menu_item_notification_message:
                startActivity(MessageManageActivity.createIntent(this));
                return true;
            case R.id.nav_menu_item_setting:
                // Settings runs under request code 1000; onActivityResult restarts this activity
                // when settings returns a result code of 1000.
                startActivityForResult(new Intent(this, SettingsPrefActivity.class), 1000);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setContentLayout(int contentLayoutId) {
        super.setContentLayout(contentLayoutId);
    }

    /**
     * Called once the fetch task from fetchRemoteConfig completes, whether or not it succeeded.
     */
    private void onRemoteConfigFetched(Task task) {
        // If task is successful, activate the fetch config
        if (task.isSuccessful()) {
            remoteConfig.fetchAndActivate();
        }

        // Runs on success and on failure, so a failed fetch falls back to the stored or default
        // "show_ads_banner" value set in setupRemoteConfig.
        setAdVisible(remoteConfig.getBoolean("show_ads_banner"));
    }

    public static void onNewsTopicSubscribed(Task task) {
    }

    public static void onV2TopicSubscribed(Task task) {
    }

    /**
     * Shows the suggestions for a spoken phrase and puts the phrase itself in the search box.
     */
    private void showVoiceResults(String voiceQuery, List suggestions) {
        searchView.swapSuggestions(suggestions);
        searchView.hideProgress();
        searchView.setSearchText(voiceQuery);
    }

    private void onFavoriteClick(View v) {
        toggleFavorite();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Activity interactions
    ///////////////////////////////////////////////////////////////////////////

    public final void restoreLastSearch() {
        // Reads the query and word id that persistSearchState wrote when the activity was last
        // destroyed.
        SettingsStore prefs = new SettingsStore(this);
        String lastQuery = prefs.getSearchText();
        long lastWordId = prefs.getDetailId();
        openWordById(lastWordId, lastQuery);
    }

    public void openWordById(long wordId, CharSequence query) {
        // Negative ids, such as the -1 saved when no fragment existed, open nothing; only the id
        // is used for the lookup.
        if (wordId < 0) {
            return;
        }

        DictionaryParcel model = DictionaryRepository.getWordById(this, wordId);
        showWord(model);
    }

    public final void saveStateOnDestroy() {
        persistSearchState();
    }

    public final void toggleFavorite() {
        // Needs a fragment that is showing a word with an id of 0 or more; otherwise the tap does
        // nothing.
        if (detailsFragment == null) {
            return;
        }

        long currentId = detailsFragment.getWordId();
        if (currentId <= -1L) {
            return;
        }

        if (!DictionaryRepository.isFavorite(this, currentId)) {
            DictionaryRepository.addFavorite(this, detailsFragment.getWordText(), currentId);
            // The favorite state is read again after adding, so the toast and filled icon appear
            // only if the add really took effect.
            if (DictionaryRepository.isFavorite(this, currentId)) {
                Toast.makeText(this, R.string.add_favorites_message,
                        Toast.LENGTH_SHORT).show();
                favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
            }
        } else {

            int result = DictionaryRepository.removeFavorite(this, currentId);
            // The toast and empty icon appear only when removeFavorite returns exactly 1.
            if (result == 1) {
                Toast.makeText(this, R.string.remove_favorites_message,
                        Toast.LENGTH_SHORT).show();
                favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
            }
        }
    }

    public final void openFavorites() {
        // Favorites and history share one screen, chosen by the mode character 'F' or 'H'; both
        // use request code 200, so a word picked there is opened by onActivityResult.
        Intent intent = MemorableActivity.createIntent(this, 'F');
        startActivityForResult(intent, 200);
    }

    public final void openHistory() {
        Intent intent = MemorableActivity.createIntent(this, 'H');
        startActivityForResult(intent, 200);
    }

    public final void goBackInDetails() {
        if (detailsFragment != null) {
            detailsFragment.goBack();
        }
    }

    public final void goForwardInDetails() {
        if (detailsFragment != null) {
            detailsFragment.goForward();
        }
    }

    public final void scrollDetailsToTop() {
        if (detailsFragment != null) {
            detailsFragment.scrollToTop();
        }
    }

    public final void addToHistory(DictionaryParcel word) {
        // Stores the word text together with its dictionaryId.
        DictionaryRepository.addHistory(this, word.word, word.dictionaryId);
    }

    public final void persistSearchState() {
        // Saving is skipped entirely if onCreate never got as far as finding the search view.
        if (searchView == null) {
            return;
        }

        SettingsStore prefs = new SettingsStore(this);
        prefs.saveSearchText(searchView.getQuery());
        if (detailsFragment != null) {
            prefs.saveDetailId(detailsFragment.getWordId());
        } else {
            // -1 is saved when there is no fragment, and openWordById later treats that as nothing
            // to reopen.
            prefs.saveDetailId(-1L);
        }
    }

    /**
     * Every header button starts disabled until a word is shown or the fragment reports navigation
     * state.
     */
    public final void resetButtonStates() {
        setBackwardButtonEnabled(false);
        setForwardButtonEnabled(false);
        setFavoriteButtonEnabled(false);
        setVoiceButtonEnabled(false);
    }

    public final boolean hasDetailsFragment() {
        return detailsFragment != null;
    }

    public final void showWord(DictionaryParcel word) {
        if (!hasDetailsFragment()) {
            return;
        }

        if (detailsFragment == null) {
            return;
        }

        // A word without a dictionaryId is rejected, because that id names the analytics event
        // below.
        if (word == null || word.dictionaryId == null) {
            return;
        }

        analytics.logEvent(word.dictionaryId.toString(), "Clicked");

        // The word is handed to the fragment; search text, history and the favorite icon are
        // updated only when the fragment calls back through onWordShown.
        detailsFragment.setWord(word);
        onDetailsChanged();

        if (voiceButton != null) {
            setVoiceButtonEnabled(true);
        }

        if (favoriteButton != null) {
            setFavoriteButtonEnabled(true);
        }
    }

    public final void setFavoriteButtonEnabled(boolean enabled) {
        ViewUtils.setEnabled(favoriteButton, enabled);
    }

    public final void refreshFavoriteIcon() {
        // Gives a filled icon only when the word id is 0 or more and stored as a favorite; an id
        // of -1 always gets the empty icon.
        if (detailsFragment == null || favoriteButton == null) {
            return;
        }

        long wordId = detailsFragment.getWordId();
        boolean isFav = DictionaryRepository.isFavorite(MainActivity.this, wordId);
        if (wordId > -1L && isFav) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_black_24dp);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }
    }

    public final void setBackwardButtonEnabled(boolean enabled) {
        ViewUtils.setEnabled(backwardButton, enabled);
    }

    public final void setForwardButtonEnabled(boolean enabled) {
        ViewUtils.setEnabled(forwardButton, enabled);
    }

    public final void onDetailsChanged() {
    }

    public final void showQuery(String query) {
        // Focus is cleared before the text is set, so the box shows the word as a result rather
        // than as an active edit.
        searchView.clearSearchFocus();
        searchView.setSearchText(query);
        currentQuery = query;
    }

    public final void setVoiceButtonEnabled(boolean enabled) {
        ViewUtils.setEnabled(voiceButton, enabled);
    }

    /**
     * Connects all search box callbacks: typing, submit, suggestion taps, row icons, focus, clear
     * and the voice menu item.
     */
    public final void setupSearchView() {

        searchView.setOnQueryChangeListener((oldQuery, newQuery) -> {
            onQueryChanged(oldQuery, newQuery);
        });

        searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {
                // A submitted query must match a word's text exactly; if it does not, a centered
                // toast shows the query instead.
                DictionaryParcel entry = DictionaryRepository.getWordByText(MainActivity.this, currentQuery);
                if (entry != null) {
                    showWord(entry);
                } else {
                    Toast toast = ToastUtils.makeToast(
                            MainActivity.this,
                            getString(R.string.msg_search_not_found, currentQuery),
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public void onSuggestionClicked(SearchSuggestion item) {
                // Every suggestion is assumed to be a DictionarySuggestion, since the repository
                // fills the list.
                DictionarySuggestion suggestion = (DictionarySuggestion) item;
                long wordId = suggestion.getId();
                DictionaryParcel model = DictionaryRepository.getWordById(MainActivity.this, wordId);
                showWord(model);
                // The tutorial is shown only after the first word is opened from a suggestion.
                showTutorial();
            }
        });

        searchView.setOnBindSuggestionCallback(new SearchSuggestionsAdapter.OnBindSuggestionCallback() {

            @Override
            public void onBindSuggestion(View suggestionView, ImageView leftIcon, final TextView textView, SearchSuggestion item, int itemPosition) {
                DictionarySuggestion suggestion = (DictionarySuggestion) item;
                try {
                    // History rows get a tinted history icon and other rows a search icon, both at
                    // 0.36 alpha.
                    if (suggestion.isHistory()) {
                        Drawable icon = ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_history_black_24dp);
                        leftIcon.setImageDrawable(icon);
                        Util.setIconColor(leftIcon, ContextCompat.getColor(MainActivity.this, R.color.search_view_left_action_icon));
                        leftIcon.setAlpha(.36f);
                    } else {
                        Drawable drawable = ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_search_black_24dp);
                        leftIcon.setImageDrawable(drawable);
                        leftIcon.setAlpha(.36f);
                    }
                } catch (Resources.NotFoundException ex) {
                }
            }
        });

        searchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                // When the search view regains focus with text in it, suggestions are rebuilt from
                // the box's text.
                String query = searchView.getQuery();
                // An empty box shows 10 stored suggestions; any other value, null included, runs a
                // full search with progress shown.
                if (query != null && query.isEmpty()) {
                    searchView.swapSuggestions(DictionaryRepository.getSuggestions(MainActivity.this, null, 10));
                } else {
                    searchView.showProgress();
                    DictionaryRepository.searchSuggestions(MainActivity.this, query, suggestionCount, 250, this::updateSuggestions);
                }
            }

            private void updateSuggestions(List suggestions) {
                searchView.swapSuggestions(suggestions);
                searchView.hideProgress();
            }

            @Override
            public void onFocusCleared() {
            }
        });

        searchView.setOnSuggestionsListHeightChanged(new FloatingSearchView.OnSuggestionsListHeightChanged() {
            @Override
            public void onSuggestionsListHeightChanged(float newHeight) {
            }
        });

        searchView.setOnClearSearchActionListener(new FloatingSearchView.OnClearSearchActionListener() {
            @Override
            public void onClearSearchClicked() {
                // Clearing the box brings back the same 10 stored suggestions that an empty query
                // shows.
                searchView.swapSuggestions(DictionaryRepository.getSuggestions(MainActivity.this, null, 10));
            }
        });

        searchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {
            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.menu_item_action_voice_rec) {
                    startVoiceRecognition();
                }
            }
        });

        searchView.setShowMoveUpSuggestion(true);
    }

    public final void setupNavigationDrawer() {
        // Whatever onNavigationItemSelected returns tells the navigation view whether the tap was
        // handled.
        navigationView.setNavigationItemSelectedListener((item) -> {
            return onNavigationItemSelected(item);
        });
    }

    public final void setAdVisible(boolean visible) {
        if (visible) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public final void fetchRemoteConfig() {
        // Get latest Remote Config parameter values
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, (task) -> {
                    onRemoteConfigFetched(task);
                });
    }

    public final void startVoiceRecognition() {
        // The keyboard is hidden so it does not cover the speech prompt.
        hideKeyboard();

        // The same toast appears in two cases: the device reports no speech recognition, or no
        // activity accepts the intent. The spoken result returns under request code 1234.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            try {
                final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, ResourceUtils.getString(this, R.string.msg_asking_to_speak));
                startActivityForResult(intent, 1234);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, getString(R.string.msg_no_speech_recognition_support), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(MainActivity.this, getString(R.string.msg_no_speech_recognition_support), Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Remote values are fetched again at most once every 600 seconds (10 × 60).
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10 * 60)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        // Set default Remote Config parameter values. An app uses the
        // in-app default values, and when you need to adjust those
        // defaults, you can publish a set of parameter value declarations
        // in the Remote Config console.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetch runs only after the settings and defaults are requested, so getBoolean has a
        // default to fall back on.
        fetchRemoteConfig();
    }

    public final void setupAds() {
        // Lookup the AdView in the layout
        adView = findViewById(R.id.adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // An ad is always requested; whether it can be seen is decided separately by setAdVisible.
        adView.loadAd(adRequest);
    }

    public final boolean hasVoiceRecognition() {
        boolean available = true;
        PackageManager pm = getPackageManager();
        // Counts the activities that can handle the speech intent; with none, a toast is shown and
        // false is returned.
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.size() == 0) {
            Toast.makeText(this, getString(R.string.msg_no_voice_recognition_support),
                    Toast.LENGTH_SHORT).show();
            available = false;
        }
        return available;
    }

    /**
     * Order matters: attachDetailsFragment must run before restoreLastSearch in onCreate, because
     * showWord does nothing without a fragment.
     */
    public void initializeState() {
        setupNavigationDrawer();
        resetButtonStates();
        attachDetailsFragment();

        // The return value is not used; the call is made only so its toast warns devices that have
        // no speech handler.
        hasVoiceRecognition();
    }

    public final void attachDetailsFragment() {
        // The fragment is found in the inflated layout, so this only works after setContentView.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_details_container);
        if (fragment != null) {
            detailsFragment = (DetailsFragment) fragment;
            detailsFragment.setListener(detailsListener);
        }
    }

    public final void showTutorial() {
        TutorialHelper.show(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Preferences are applied only on a fresh start; after recreation from saved state,
        // suggestionCount keeps its default of 15.
        if (savedInstanceState == null) {
            SettingsStore prefs = new SettingsStore(this);
            FirebaseMessaging.getInstance().subscribeToTopic(prefs.getTopic());
            suggestionCount = prefs.getMaxSuggestions();

            // Runs before super.onCreate and setContentView, so the chosen day/night mode is set
            // before the layout is inflated.
            ThemeUtils.applyDayNightMode(prefs.getDayNightMode());
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Gets tracker
        analytics = ((MyApplication) getApplication()).analyticsLogger;

        // Two fixed topics are subscribed on every create, and their completion handlers do
        // nothing.
        FirebaseMessaging.getInstance().subscribeToTopic("news").addOnCompleteListener(task -> {
            onNewsTopicSubscribed(task);
        });

        FirebaseMessaging.getInstance().subscribeToTopic("v2").addOnCompleteListener(task -> {
            onV2TopicSubscribed(task);
        });

        favoriteButton = findViewById(R.id.btn_favorite);
        favoriteButton.setOnClickListener((v) -> onFavoriteClick(v));

        voiceButton = findViewById(R.id.btn_voice);
        voiceButton.setOnClickListener((v) -> onVoiceClick(v));

        backwardButton = findViewById(R.id.btn_navigation_backward);
        backwardButton.setOnClickListener((v) -> onBackwardClick(v));

        forwardButton = findViewById(R.id.btn_navigation_forward);
        forwardButton.setOnClickListener((v) -> onForwardClick(v));

        drawerLayout = findViewById(R.id.drawer_view);
        navigationView = findViewById(R.id.navigation_view);
        // Brought to the front so the drawer's menu receives touches above the other content.
        navigationView.bringToFront();

        searchView = findViewById(R.id.floating_search_view);

        // The search box's menu button opens and closes the drawer.
        searchView.attachNavigationDrawerToMenuButton(drawerLayout);

        setupRemoteConfig();

        setupAds();

        initializeState();

        setupSearchView();

        ActionBarDrawerToggle actionBarDrawerToggle =
                new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
                        // Each time the drawer closes, this screen is reported to analytics again
                        // as the current screen.
                        AnalyticsTracker.getInstance(MainActivity.this).setCurrentScreen(MainActivity.this, MainActivity.class.getSimpleName(), null);
                    }
                };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // Colors are set from resources after the search callbacks are connected, overriding
        // whatever the view started with.
        searchView.setActionMenuOverflowColor(getResources().getColor(R.color.search_view_action_menu_overflow));

        searchView.setBackgroundColor(getResources().getColor(R.color.search_view_background));
        searchView.setClearBtnColor(getResources().getColor(R.color.clear_btn_color));
        searchView.setHintTextColor(getResources().getColor(R.color.search_view_hint_text));
        searchView.setViewTextColor(getResources().getColor(R.color.search_view_text));
        searchView.setMenuItemIconColor(getResources().getColor(R.color.search_view_menu_item_icon));
        searchView.setLeftActionIconColor(getResources().getColor(R.color.search_view_left_action_icon));
        searchView.setQueryTextColor(getResources().getColor(R.color.search_view_query_text));
        searchView.setSuggestionRightIconColor(getResources().getColor(R.color.search_view_suggestion_right_icon));
        searchView.setSuggestionsTextColor(getResources().getColor(R.color.search_view_suggestions_text));

        // Runs last, once searchView, the fragment and the buttons exist, because showWord and the
        // fragment callbacks use them.
        restoreLastSearch();
    }

    @Override
    public void onDestroy() {
        // The search state is saved before the base class tears the activity down.
        saveStateOnDestroy();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first clears search focus; the default back handling runs only when that call
        // returns false.
        boolean consumed = searchView.setSearchFocused(false);
        if (!consumed) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rechecks the stored favorite state each time the activity comes back to the foreground,
        // such as after the favorites screen.
        refreshFavoriteIcon();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first match, at index 0, is searched; showVoiceResults then fills the list and puts
        // the phrase in the box.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            final ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The matches are returned in order starting with the highest confidence.
            // The first result is the best match.
            final String voiceQuery = matches.get(0);
            searchView.showProgress();
            DictionaryRepository.searchSuggestions(this, voiceQuery, suggestionCount, 250, (suggestions) -> showVoiceResults(voiceQuery, suggestions));
        }

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    String wordText = data.getStringExtra("word");
                    // If the extra is missing, 0 is used, and openWordById accepts it because only
                    // negative ids are rejected.
                    int wordId = data.getIntExtra("dictionary_id", 0);
                    openWordById(wordId, wordText);
                }
                break;
            case 1000:
                // A result code of 1000 from settings makes the activity start a fresh copy of
                // itself and finish this one, so new preferences are read in onCreate.
                if (resultCode == 1000) {
                    Intent intent = new Intent(MainActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
