/*
 * Home screen. It loads the country list, adds the call log fragment, and sets a button that puts
 * the country list on the back stack. It asks for call log permission. Whenever the permission is
 * held, at start or after a grant, it posts CALL_HISTORY_NOTIFICATION on RxBus, which the tests
 * show makes the call log reload. Every create also starts a review flow request.
 */
package sellaza.call.international.phone.wifi.calling.Home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManagerFactory;
import com.hwangjr.rxbus.RxBus;

import app.calllog.CallLogFragment;
import app.country.CountryListFragment;
import app.review.InAppReview;
import base.CountryRepository;

import sellaza.call.international.phone.wifi.calling.BeanDemo.CountryBeanKotlin;
import sellaza.call.international.phone.wifi.calling.R;

/** The home screen: the call log, and a control that opens the country list. */
public class HomePageActivity extends FragmentActivity {
    private static final int CALL_LOG_REQUEST = 1;

    private Button countryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Loaded before any fragment can read it; later creates return early because the
        // repository is already filled.
        CountryRepository.shared.load(this);
        countryButton = findViewById(R.id.countryButton);
        countryButton.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new CountryListFragment())
                .addToBackStack(null)
                .commit());
        // Only on the first create: after recreation the fragment manager restores the fragment,
        // and adding it again would stack a second one. commitNow runs the transaction at once
        // instead of queueing it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CallLogFragment())
                    .commitNow();
        }
        if (checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            notifyCallHistory();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, CALL_LOG_REQUEST);
        }
        InAppReview.requestReview(ReviewManagerFactory.create(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks only the first result, which matches the single permission requested.
        if (requestCode == CALL_LOG_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            notifyCallHistory();
        }
    }

    private void notifyCallHistory() {
        RxBus.get().post("CALL_HISTORY_NOTIFICATION", "granted");
    }

    /** Shows the country picked from the list on the control that opened it. */
    public void showCountry(CountryBeanKotlin country) {
        countryButton.setText(country.getCountry() + " +" + country.getCode());
    }
}
