package app.framework.core.plain;

import androidx.appcompat.app.AppCompatActivity;

/** A screen with no presenter or header of the framework. */
public class PlainActivity extends AppCompatActivity {
}
