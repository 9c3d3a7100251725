/*
 * Checks the uptime text over HTTP against a server on a random port, and on a directly built
 * controller whose start time is backdated.
 */
package teste.com.example.demo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import teste.com.example.demo.controller.MainController;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DemoApplicationTests {
    @Autowired
    private TestRestTemplate rest;

    @Test
    void uptimeAnswers() {
        String body = rest.getForObject("/main/uptime", String.class);
        // Right after startup the pattern expects zero hours and minutes, with any number of
        // seconds.
        assertTrue(body.matches("API ON \uD83D\uDFE2 </br> Uptime: 0 hours 0 minutes \\d+ seconds"), body);
    }

    @Test
    void hoursAreTotal() {
        MainController controller = new MainController();
        // 90061 seconds is 90000 + 60 + 1, so the expected text is 25 hours 1 minutes 1 seconds,
        // which shows hours are not wrapped at 24.
        ReflectionTestUtils.setField(controller, "startTime", Instant.now().minusSeconds(90061));
        assertTrue(controller.getUptime().endsWith("Uptime: 25 hours 1 minutes 1 seconds"));
    }
}
