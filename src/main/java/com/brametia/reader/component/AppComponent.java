package com.brametia.reader.component;

/** The app-wide component that ReaderApplication hands to each BaseActivity. */
public class AppComponent {
}
