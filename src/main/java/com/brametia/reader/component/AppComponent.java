package com.brametia.reader.component;

/**
 * The app-wide component, created by ReaderApplication and handed to each BaseActivity.
 */
public class AppComponent {
}
