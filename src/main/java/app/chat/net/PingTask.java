/*
 * Measures latency to the chat host with four system pings on each timer run and posts the integer
 * average round-trip time through ImEventPoster.postNetDelay, or 9999 when no average line
 * appears.
 */
package app.chat.net;

import app.prefs.ImEventPoster;

import com.draralor.android.net.Hosts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.TimerTask;

public class PingTask extends TimerTask {

    @Override
    public void run() {
        try {
            Process p = Runtime.getRuntime().exec("/system/bin/ping -c 4 " + URI.create(Hosts.chat).getHost());
            BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String str;
            String result = "";
            while ((str = buf.readLine()) != null) {
                // summary line: take the integer part of the average round-trip time
                if (str.contains("avg")) {
                    // For "rtt min/avg/max/mdev = 12.345/23.456/34.567/1.234 ms", the first slash
                    // at or after index 20 follows the min value, and the next dot ends "23", the
                    // integer part of the average.
                    int i = str.indexOf("/", 20);
                    int j = str.indexOf(".", i);
                    result = str.substring(i + 1, j);
                }
            }
            buf.close();
            p.waitFor();
            if (result.equals("")) {
                ImEventPoster.postNetDelay(9999);
            } else {
                ImEventPoster.postNetDelay(Integer.parseInt(result));
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
