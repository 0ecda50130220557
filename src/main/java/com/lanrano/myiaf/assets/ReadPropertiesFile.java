package com.lanrano.myiaf.assets;

import android.content.Context;

import com.lanrano.myiaf.activities.HomeActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ReadPropertiesFile {

    /**
     * Returns null, not an exception, when the properties file is not on the classpath.
     */
    public static String getProperty(String key, Context context) throws IOException {
        Properties properties = new Properties();

        context.getAssets();

        // Loads through the class loader from the classpath path "assets/config.properties", not
        // through the AssetManager fetched above.
        InputStream inputStream = HomeActivity.class.getClassLoader().getResourceAsStream("assets/config.properties");

        if (inputStream == null) {
            System.out.println("Sorry, unable to find assets/config.properties");
            return null;
        }

        // Load the properties file using the InputStream, which is closed even if the load fails
        try {
            properties.load(inputStream);
        } finally {
            inputStream.close();
        }

        // Retrieve a property value by key
       return properties.getProperty(key);
    }
}
