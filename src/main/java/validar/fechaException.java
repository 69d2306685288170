/*
 * Unchecked date error whose integer code picks a fixed message in getMessage. Validar throws
 * codes 1 to 4, and code 0 or any unknown code falls back to a generic text.
 */
package validar;

public class fechaException extends IllegalArgumentException{
    /**
     * Set once in a constructor and read by getMessage and getCodigo.
     */
    private final int codigo;

    public fechaException(int codigo) {
        this.codigo = codigo;
    }
    
    public fechaException(){
        this.codigo=0;
    }
    
    /**
     * The message is derived from the code on each call rather than passed to the superclass;
     * codes 5 and 8 map to the same text.
     */
    @Override
    public String getMessage() {
        if(codigo==1){
            return "Tamaño de fecha incorrecto";
        }
        else if(codigo==2){
            return "Algunos caracteres no son números";
        }
        else if(codigo==3){
            return "La fecha ingresada es incorrecta";
        }
        else if(codigo==4){
            return "No se han utilizado barras como separadores";
        }
        else if(codigo==5){
            return "Fecha anterior al 06/06/2010";
        }
        else if(codigo==6){
            return "Fecha inicio posterior a fecha fin";
        }
        else if(codigo==7){
            return "Fecha inicio posterior a fecha actual";
        }
        else if(codigo==8){
            return "Fecha anterior al 06/06/2010";
        }
        
        return "Error en la fecha";
    }

    public int getCodigo() {
        return codigo;
    }

    
}
