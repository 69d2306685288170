/*
 * Unit tests for the static helpers in Validar and for the codes carried by fechaException: digit
 * and length checks, CUIT and IVA text handling, date parsing and formatting, and float
 * formatting. Two private helpers build expected values. fecha produces a Date comparable with
 * parsed results, and codigo runs a call that must fail and returns the exception's code. Each
 * test is independent and shares no state.
 */
package validar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import org.junit.Test;

public class ValidarTest {

    //fecha en la zona horaria por defecto, como la arma SimpleDateFormat
    private static Date fecha(int anio, int mes, int dia, int hora, int minuto) {
        Calendar c = Calendar.getInstance();
        // Clearing resets every field, seconds and milliseconds included, so the built Date equals
        // a parsed midnight date; without it the current time's milliseconds would leak in.
        c.clear();
        // Calendar months are zero-based, so fecha(2024, 2, 29, 0, 0) sets month index 1, which is
        // February.
        c.set(anio, mes - 1, dia, hora, minuto);
        return c.getTime();
    }

    private static int codigo(org.junit.function.ThrowingRunnable llamada) {
        // The test fails if nothing is thrown or another type is thrown; the caught exception is
        // returned so its numeric code can be checked.
        return assertThrows(fechaException.class, llamada).getCodigo();
    }

    @Test
    public void controlCodigoAceptaSoloDigitos() {
        assertTrue(Validar.controlCodigo("12345"));
        assertFalse(Validar.controlCodigo("12a45"));
        assertFalse(Validar.controlCodigo("12.45"));
    }

    @Test
    public void validarAñoPideDosCaracteresSinLetras() {
        assertTrue(Validar.ValidarAño("24"));
        assertFalse(Validar.ValidarAño("2a"));
        // A third character is rejected even though all three are digits.
        assertFalse(Validar.ValidarAño("245"));
    }

    @Test
    public void controlDniPideSieteUOchoCaracteresSinLetras() {
        assertTrue(Validar.controlDni("1234567"));
        assertTrue(Validar.controlDni("12345678"));
        // Seven and eight characters are the accepted boundaries, so six and nine both fail.
        assertFalse(Validar.controlDni("123456"));
        assertFalse(Validar.controlDni("123456789"));
        assertFalse(Validar.controlDni("1234567a"));
    }

    @Test
    public void controlApellidoAceptaPalabrasUnidasPorSeparadores() {
        assertTrue(Validar.controlApellido("O'Brien"));
        assertTrue(Validar.controlApellido("Garcia-Lopez"));
        assertTrue(Validar.controlApellido("De la Cruz"));
        assertFalse(Validar.controlApellido("Garc1a"));
        // A separator must be followed by another word, so a trailing hyphen is rejected.
        assertFalse(Validar.controlApellido("Garcia-"));
    }

    @Test
    public void controlCUITPideOnceCaracteresSinLetras() {
        assertTrue(Validar.controlCUIT("20123456789"));
        assertFalse(Validar.controlCUIT("2012345678"));
        assertFalse(Validar.controlCUIT("2012345678a"));
    }

    @Test
    public void formatearCUITPoneGuionesYDesformatearLosSaca() {
        // Eleven digits split as 2, 8 and 1 around two hyphens.
        assertEquals("20-12345678-9", Validar.formatearCUIT("20123456789"));
        assertEquals("20123456789", Validar.desformatearCUIT("20-12345678-9"));
    }

    @Test
    public void controlIVACambiaLaComaPorPuntoYRechazaLetras() {
        assertEquals("10.5", Validar.controlIVA("10,5"));
        // Rejection is reported as the text "falso" rather than by an exception.
        assertEquals("falso", Validar.controlIVA("10a5"));
    }

    @Test
    public void validarFechaLeeDdMMyy() {
        // 2024 is a leap year, so 29/02/24 parses, while 29/02/23 gives code 3. Code 1 marks the
        // wrong length and code 2 marks non-digits. Null surfaces as NullPointerException, not as
        // fechaException.
        assertEquals(fecha(2024, 2, 29, 0, 0), Validar.validarFecha("290224"));
        assertEquals(1, codigo(() -> Validar.validarFecha("2902")));
        assertEquals(2, codigo(() -> Validar.validarFecha("29ab24")));
        assertEquals(3, codigo(() -> Validar.validarFecha("290223")));
        assertThrows(NullPointerException.class, () -> Validar.validarFecha(null));
    }

    @Test
    public void validarFechaConBarrasLeeDdMMyyyy() {
        assertEquals(fecha(2021, 3, 15, 0, 0), Validar.validarFechaConBarras("15/03/2021"));
        // Code 4 is raised when either separator is not a slash.
        assertEquals(4, codigo(() -> Validar.validarFechaConBarras("15-03/2021")));
        assertEquals(4, codigo(() -> Validar.validarFechaConBarras("15/03-2021")));
    }

    @Test
    public void formatearFechaAStringDaDdMMyyyy() {
        // The 15:30 time part is dropped from the text.
        assertEquals("15/03/2021", Validar.formatearFechaAString(fecha(2021, 3, 15, 15, 30)));
    }

    @Test
    public void formatearFechaADateQuitaLaHora() {
        assertEquals(fecha(2021, 3, 15, 0, 0), Validar.formatearFechaADate(fecha(2021, 3, 15, 15, 30)));
    }

    @Test
    public void formatearFechaConBarrasDaElFormatoDeIngreso() {
        assertEquals("150321", Validar.formatearFechaConBarrasAFechaConFormatoDeIngreso("15/03/2021"));
        // A one-digit month makes the text too short, which gives code 1.
        assertEquals(1, codigo(() -> Validar.formatearFechaConBarrasAFechaConFormatoDeIngreso("15/3/2021")));
    }

    @Test
    public void formatearFloatDaDosDecimales() {
        assertEquals("1,50", Validar.formatearFloatAStringConDosDecimalesYComa(1.5f));
        assertEquals("1.50", Validar.formatearFloatAStringConDosDecimalesYPunto(1.5f));
        assertEquals("12,25", Validar.formatearFloatAStringConDosDecimalesYComa(12.25f));
        assertEquals("12.25", Validar.formatearFloatAStringConDosDecimalesYPunto(12.25f));
        // 1.234 rounds to two decimals, 1.0E7 prints without an exponent, and NaN and Infinity
        // come back as plain words.
        assertEquals("1,23", Validar.formatearFloatAStringConDosDecimalesYComa(1.234f));
        assertEquals("10000000.00", Validar.formatearFloatAStringConDosDecimalesYPunto(1.0E7f));
        assertEquals("NaN", Validar.formatearFloatAStringConDosDecimalesYComa(Float.NaN));
        assertEquals("Infinity", Validar.formatearFloatAStringConDosDecimalesYPunto(Float.POSITIVE_INFINITY));
    }

    @Test
    public void fechaExceptionDaElMensajeDeSuCodigo() {
        assertEquals("Tamaño de fecha incorrecto", new fechaException(1).getMessage());
        assertEquals("Fecha inicio posterior a fecha fin", new fechaException(6).getMessage());
        // An unknown code such as 99 falls back to the generic message, and so does the
        // constructor that takes no code.
        assertEquals("Error en la fecha", new fechaException(99).getMessage());
        assertEquals("Error en la fecha", new fechaException().getMessage());
    }
}
