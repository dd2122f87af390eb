package com.brirolor.applications.cwpt.plugins.scan.auto;

/**
 * Auto specific string constants localized in Spanish.
 *
 */
public class CBAutoSpanish extends CBAutoString
{

    /**
	 * Create Spanish string table.
	 */
	public CBAutoSpanish()
	{
        // Error durante la exploraci\u00f3n. C\u00F3digo de error =
        m_tStrings[GROUP_STR_AUTO_ERRORS][ERR_AUTO_SCANNING]    =  "Error durante la exploraci\u00f3n. C\u00F3digo de error =";
        // 	Sit\u00FAe la p\u00E1gina de AutoCal, boca abajo, en la esquina superior
        // izquierda de la ventana de la copiadora. Pulse Continuar.
        m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL1_INSTR]      =  "Sit\u00FAe la p\u00E1gina de AutoCal, boca abajo, en la esquina superior izquierda de la ventana de la copiadora. Pulse Continuar.";
        // Sit\u00FAe la l\u00E1mina de escala de grises, boca abajo, en la esquina superior
        // izquierda de la ventana de la copiadora. A continuaci\u00F3n, sit\u00FAe la p\u00E1gina de
        // muestras sobre la l\u00E1mina de escala de grises. Pulse Continuar.
        m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL2_INSTR]      =  "Sit\u00FAe la l\u00E1mina de escala de grises, boca abajo, en la esquina " +
                                                                   "superior izquierda de la ventana de la copiadora. A continuaci\u00F3n, sit"+
                                                                   "\u00FAe la p\u00E1gina de muestras sobre la l\u00E1mina de escala de grises. Pulse " +
                                                                   "Continuar.";
        // Trabajo de exploraci\u00F3n enviado...
        m_tStrings[GROUP_STR_AUTODLOG][STR_SCAN_SUBMITTED]      =  "Trabajo de exploraci\u00F3n enviado...";
        // Procesando con AutoCal...
        m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL_PROCESSING]  =  "Procesando con AutoCal...";
        // Guardando datos de AutoCal...
        m_tStrings[GROUP_STR_AUTODLOG][STR_SAVING_AUTOCAL]      =  "Guardando datos de AutoCal...";
        // En espera...
        m_tStrings[GROUP_STR_AUTODLOG][STR_WAITING]             =  "En espera...";
        // Cancelado
        m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLED]           =  "Cancelado";
        // Cancelando...
        m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLING]          =  "Cancelando...";
        // AutoCal est\u00E1 creando los datos de exploraci\u00F3n y no puede cancelar la
        // operaci\u00F3n en este momento.
        m_tStrings[GROUP_STR_AUTODLOG][STR_CANT_CANCEL]         =  "AutoCal est\u00E1 creando los datos de exploraci\u00F3n y no puede cancelar la "+
                                                                   "operaci\u00F3n en este momento.";
        // Desea terminar?
        m_tStrings[GROUP_STR_AUTODLOG][STR_ASK_TO_EXIT]         =  "Desea terminar?";
        // Comenzando...
        m_tStrings[GROUP_STR_AUTODLOG][STR_STARTING]            =  "Comenzando...";

        // El proceso de AutoCal se ha detenido. Puede deberse a que el servidor est\u00E9 ocupado.
        m_tStrings[GROUP_STR_AUTODLOG][STR_SERVER_TIMEOUT]        = "El proceso de AutoCal se ha detenido. Puede deberse a que el servidor est\u00E9 ocupado.";

        // Sit\u00FAe la l\u00E1mina de escala de grises sobre la p\u00E1gina de AutoCal, de modo que la l\u00E1mina quede centrada a
        // lo largo del borde superior de la p\u00E1gina. A continuaci\u00F3n, voltee la p\u00E1gina de AutoCal y la l\u00E1mina de
        // escala de grises sin separarlas y sit\u00FAelas sobre la ventana de la copiadora, centradas a lo largo del
        // borde izquierdo de la ventana. Presione Continuar.
        m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCALCENTER_INSTR] = "Sit\u00FAe la l\u00E1mina de escala de grises sobre la p\u00E1gina de AutoCal, " +
                                                                   "de modo que la l\u00E1mina quede centrada a lo largo del borde superior " +
                                                                   "de la p\u00E1gina. A continuaci\u00F3n, voltee la p\u00E1gina de AutoCal y " +
                                                                   "la l\u00E1mina de escala de grises sin separarlas y sit\u00FAelas sobre la " +
                                                                   "ventana de la copiadora, centradas a lo largo del b" +
                                                                   "orde izquierdo de la ventana. Presione Continuar.";
	}
}
