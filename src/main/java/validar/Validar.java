/*
 * Static helpers check and reshape text typed into form fields: digit-only codes, short numeric
 * fields of fixed length, surnames, an 11-character CUIT with dashes added or stripped, amounts
 * with punctuation turned into dots, dates, and floats printed with two decimals. The letter and
 * punctuation checks use Java's \p{Alpha} and \p{Punct} classes, which by default cover only
 * US-ASCII, so accented letters such as "ñ" pass them. Dates come in as ddMMyy or dd/MM/yyyy, and
 * failures are raised as fechaException with a code from 1 to 4. No state is shared, since each
 * call builds its own Pattern or SimpleDateFormat.
 */
package validar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validar {

    //devuelve true si no se encuentra ninguna letra ni signo de puntuación
    public static boolean controlCodigo(String input) {
        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);
        Pattern p1 = Pattern.compile("\\p{Punct}");
        Matcher m1 = p1.matcher(input);

        // Empty input contains neither class, so it returns true, and spaces and non-ASCII
        // characters also pass; null input throws NullPointerException from matcher.
        if (m.find() == false && m1.find() == false) {
            return true;
        } else {
            return false;
        }
    }

    //Menor a 100
    public static boolean ValidarAño(String s) {
        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(s);
        // Only the length and the absence of ASCII letters are checked, so any two non-letter
        // characters, such as "7-", are accepted.
        if (m.find() == false && s.length() == 2) {
            return true;
        } else {
            return false;
        }
    }

    //el dni se evalua en una forma especial
    public static boolean controlDni(String input) {
        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);

        // Accepts 7 or 8 characters with no ASCII letter, e.g. "12345678"; punctuation is not
        // rejected here.
        if (input.length() <= 8 && input.length() >= 7 && m.find() == false) {
            return true;
        } else {
            return false;
        }

    }

    //palabras de letras separadas por espacio, apóstrofo o guion
    public static boolean controlApellido(String cadena) {
        // matches requires the whole string to fit: "O'Neil" and "Lopez-Diaz" pass, while "Peña",
        // a trailing space or an empty string fail.
        return (cadena.matches("[a-zA-Z]+([ '-][a-zA-Z]+)*"));
    }

    //Funcion que controla el CUIT
    public static boolean controlCUIT(String s) {
        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(s);
        // Dashes count toward the 11 characters, so a CUIT with dashes fails and must go through
        // desformatearCUIT first.
        if (s.length() == 11 && m.find() == false) {
            return true;
        } else {
            return false;
        }
    }

    //función que formatea el CUIT
    public static String formatearCUIT(String s) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(s);
        char guion = '-';
        // The second offset counts the dash already inserted: "20123456789" becomes "20-123456789"
        // and then "20-12345678-9". Input shorter than 10 characters makes insert throw
        // StringIndexOutOfBoundsException.
        buffer.insert(2, guion);
        buffer.insert(11, guion);
        return buffer.toString();
    }

    //esta es capaz de sacar guiones a cualquier textbox cargado luego de verificar que introrucze lo correcto al CUIT
    public static String desformatearCUIT(String input) {
        Pattern patron = Pattern.compile("\\p{Punct}");
        Matcher encaja = patron.matcher(input);
        // Removes every ASCII punctuation character but keeps spaces, so "20-12345678-9" goes back
        // to "20123456789".
        return encaja.replaceAll("");
    }

    //sustituye los signos de puntuación por un punto; devuelve "falso" si hay letras
    public static String controlIVA(String input) {
        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);
        if (m.find() == false) {
            Pattern patron = Pattern.compile("\\p{Punct}");
            Matcher encaja = patron.matcher(input);
            // Each punctuation character becomes a dot, so "21,5" gives "21.5" but "1.234,5" gives
            // "1.234.5". The text "falso" is the failure signal instead of a boolean or an
            // exception.
            return encaja.replaceAll(".");
        } else {
            return "falso";
        }
    }

    public static Date validarFecha(String fecha) throws fechaException, NullPointerException {
        if (fecha == null) {
            // Null is rejected before the length check, so it never surfaces as a fechaException.
            throw new NullPointerException();
        }
        if (fecha.length() != 6) {
            throw new fechaException(1);
        }
        try {
            //Integer.valueOf comprueba que cada parte sea numérica
            String dia = fecha.substring(0, 2);
            Integer.valueOf(dia);
            String mes = fecha.substring(2, 4);
            Integer.valueOf(mes);
            String anio = fecha.substring(4, 6);
            // Integer.valueOf serves only as a numeric check; its results are discarded and the
            // original substrings are reused.
            Integer.valueOf(anio);
            SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
            formatoFecha.setLenient(false);
            // The year gets a "20" prefix, so "310124" reads as 31/01/2024 and years fall in 2000
            // to 2099. Non-lenient parsing rejects impossible dates such as "300224" (30 February)
            // with code 3.
            return formatoFecha.parse(dia + "/" + mes + "/20" + anio);
        } catch (NumberFormatException ne) {
            throw new fechaException(2);
        } catch (ParseException e) {
            throw new fechaException(3);
        }
    }
    public static Date validarFechaConBarras(String fecha) throws fechaException, NullPointerException {
        if (fecha == null) {
            throw new NullPointerException();
        }
        if (fecha.length() != 10) {
            throw new fechaException(1);
        }
        try {
            //Integer.valueOf comprueba que cada parte sea numérica
            String dia = fecha.substring(0, 2);
            Integer.valueOf(dia);
            // The day is checked before the separator, so "ab/01/2024" reports code 2 rather than
            // 4. The fechaException thrown here is not a NumberFormatException, so it escapes the
            // catch below unchanged.
            if(!fecha.substring(2, 3).equals("/")){
                throw new fechaException(4);
            }
            String mes = fecha.substring(3, 5);
            Integer.valueOf(mes);
            if(!fecha.substring(5, 6).equals("/")){
                throw new fechaException(4);
            }
            String anio = fecha.substring(6, 10);
            Integer.valueOf(anio);
            SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
            formatoFecha.setLenient(false);
            // Uses the same non-lenient pattern, e.g. "29/02/2023" fails with code 3 while
            // "29/02/2024" succeeds.
            return formatoFecha.parse(dia + "/" + mes + "/" + anio);
        } catch (NumberFormatException ne) {
            throw new fechaException(2);
        } catch (ParseException e) {
            throw new fechaException(3);
        }
    }
    
    public static String formatearFechaAString(Date fecha) throws NullPointerException{
        if(fecha==null) throw new NullPointerException();
        SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
        // Leniency affects only parsing, so this setting has no effect on format.
        formatoFecha.setLenient(false);
        return formatoFecha.format(fecha);
    }
    
    public static Date formatearFechaADate(Date fecha) throws fechaException, NullPointerException{
        if(fecha==null) throw new NullPointerException();
        try{
            SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
            formatoFecha.setLenient(false);
            String texto = formatoFecha.format(fecha);
            // Formatting and then parsing back drops the time of day: 15:30 on 05/03/2024 returns
            // midnight of 05/03/2024 in the default time zone.
            return formatoFecha.parse(texto);
        }catch(ParseException e){
            throw new fechaException(3);
        }
    }
    
    /**
     * 
     * @param fecha fecha con el formato dd/MM/yyyy
     * @return fecha formateada con el formato ddMMyy
     * @throws fechaException si la fecha no tiene el formato dd/MM/yyyy
     */
    public static String formatearFechaConBarrasAFechaConFormatoDeIngreso(String fecha) {
        if(fecha==null) throw new NullPointerException();
        if(fecha.length()!=10) throw new fechaException(1);
        try{
            //Integer.valueOf comprueba que cada parte sea numérica
            String dia = fecha.substring(0, 2);
            Integer.valueOf(dia);
            if(!fecha.substring(2, 3).equals("/")){
                throw new fechaException(4);
            }
            String mes = fecha.substring(3, 5);
            Integer.valueOf(mes);
            if(!fecha.substring(5, 6).equals("/")){
                throw new fechaException(4);
            }
            String anio = fecha.substring(6, 10);
            // Unlike validarFechaConBarras, no calendar check is made, so "31/02/2024" still
            // yields "310224". The four-digit year is checked as numeric, but only its last two
            // digits are kept, giving the ddMMyy form that validarFecha reads.
            Integer.valueOf(anio);
            String anioCorto = fecha.substring(8, 10);
            return dia + mes + anioCorto;
        }catch(NumberFormatException ne){
            throw new fechaException(2);
        }
    }
    
    public static String formatearFloatAStringConDosDecimalesYComa(float flotante){
        // Locale.ROOT fixes the decimal separator as a dot and %.2f always writes two decimals, so
        // 3.14159f gives "3.14", which becomes "3,14". NaN and infinities contain no dot, and the
        // next check returns them unchanged.
        String recibido = String.format(Locale.ROOT, "%.2f", flotante);
        String[] cadenas = recibido.split("\\.");
        if(cadenas.length < 2) return recibido;
        String retorno= cadenas[0]+",";
        if(cadenas[1].length() ==1){
            retorno = retorno + cadenas[1] + "0";
        }
        else{
            retorno = retorno + cadenas[1];
        }
        
        return retorno;
    }
    
        public static String formatearFloatAStringConDosDecimalesYPunto(float flotante){
        // Because the dot is put back, the result equals the Locale.ROOT text, e.g. 2.5f gives
        // "2.50" and -1.5f gives "-1.50".
        String recibido = String.format(Locale.ROOT, "%.2f", flotante);
        String[] cadenas = recibido.split("\\.");
        if(cadenas.length < 2) return recibido;
        String retorno= cadenas[0]+".";
        if(cadenas[1].length() ==1){
            retorno = retorno + cadenas[1] + "0";
        }
        else{
            retorno = retorno + cadenas[1];
        }
        return retorno;
    }

}
