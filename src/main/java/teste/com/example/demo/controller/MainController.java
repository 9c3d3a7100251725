package teste.com.example.demo.controller;

import java.time.Duration;
import java.time.Instant;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Uptime counts from the ApplicationStartedEvent; until it fires, startTime is null and
 * Duration.between throws. Hours are the total and never wrap into days, while minutes and seconds
 * are remainders: 90061 seconds reads as 25 hours 1 minutes 1 seconds.
 */
@RestController
@RequestMapping("/main")
public class MainController {
    // Instante em que o servidor será iniciado
    private Instant startTime;

    /**
     * Método que é chamado quando a aplicação é iniciada.
     * Define o instante em que o servidor foi iniciado.
     */
    @EventListener
    public void onApplicationStarted(ApplicationStartedEvent event) {
        // Registra o instante em que a aplicação foi iniciada
        startTime = Instant.now();
    }

    /**
     * Endpoint para obter o tempo de atividade do servidor (uptime).
     *
     * @return Uma string com o tempo de atividade formatado.
     */
    @GetMapping("/uptime")
    public String getUptime() {

        // Calcula a duração entre o instante de início e o instante atual
        Duration uptime = Duration.between(startTime, Instant.now());

        // Formata a duração em horas, minutos e segundos e retorna a string formatada
        return String.format("API ON \uD83D\uDFE2 </br> Uptime: %d hours %d minutes %d seconds",
                uptime.toHours(),         // Horas completas
                uptime.toMinutesPart(),   // Minutos restantes
                uptime.toSecondsPart());  // Segundos restantes
    }
}
