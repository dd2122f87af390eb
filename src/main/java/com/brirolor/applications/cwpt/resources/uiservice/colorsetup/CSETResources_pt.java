package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * Translatable resources for the <code>ColorSetup</code> User Interface
 * This version is for Portuguese.
 */
public class CSETResources_pt extends ListResourceBundle {
  /**
    * ResourceBundle key-value pairs.
    */
    static final Object[][] contents = {
        { "CSETFrame.title", "Color Setup" },
        { "CSET_COLORFLOW", "Fluxo Processo Cor" },
        { "CSET_CONTROLBAR", "Barra de controle" },
        { "CSET_AUTOTRAPPING", "Intercepta\u00e7\u00e3o autom\u00e1tica" },
        { "CSET_PROGRESSIVES", "Avan\u00e7ado" }, 
        { "CSET_RGBPROFILE", "Perfil de origem RGB" },
        { "CSET_SIMULATIONPROFILE", "Perfil de simula\u00e7\u00e3o CMYK" },
        { "CSET_OUTPUTPROFILE", "Perfil de sa\u00edda" },
        { "CSET_RENDERINGSTYLE", "Estilo de convers\u00e3o" },
        { "CSET_RGBRENDERINGSTYLE", "Estilo de renderiza\u00e7\u00e3o RGB" },
        { "CSET_CMYKRENDERINGSTYLE", "Estilo de renderiza\u00e7\u00e3o CMYK" },
        { "CSET_RGBSEPARATION", "Separa\u00e7\u00e3o RGB" },
        { "CSET_PUREBLACK", "Texto e gr\u00e1ficos em preto puro" },
        { "CSET_RICHBLACK", "Texto e gr\u00e1ficos em preto" },
        { "CSET_BLACKOVERPRINT", "Sobreimpress\u00e3o de preto" },
        { "CSET_INDEXTABLE", "Tabela de \u00edndice" },
        { "CSET_HIFIPROFILE", "Perfil Hi-Fi" },
        { "CSET_USEPROFILE", "Usar perfil" },
        { "CSET_GCRCONTROL", "Controle GCR" },
        { "CSET_WEBPRINT", "Op\u00e7\u00f5es de impress\u00e3o Web" },
        { "CSET_RGB", "RGB" },
        { "CSET_CMYK", "CMYK" },
        { "CSET_SPOT", "Cores exatas" }, 
        { "CSET_BLACK", "Preto" },
        { "CSET_INDEX", "\u00cdndice" },
        { "CSET_HIFI", "Hi-Fi" }, 
        { "CSET_SIMULATION", "Simula\u00e7\u00e3o" },
        { "CSET_OUTPUT", "Sa\u00edda" },
        
        { "CSET_FULL", "Completo" },
        { "CSET_QUICK", "R\u00e1pido" },
        { "CSET_SPECIFIED", "Usar perfil especificado" },
        { "CSET_AUTOMEDIASCREEN", "Sele\u00e7\u00e3o autom\u00e1tica do perfil" },
        { "CSET_GCROUTPUT", "Perfil de sa\u00edda" },
        { "CSET_GCRSIMULATON", "Perfil de simula\u00e7\u00e3o" },
        { "CSET_DEFINE", "Definir tabela" },
        { "CSET_SETUP", "Configura\u00e7\u00e3o..." },
        { "CSET_FACTORY", "Padr\u00e3o de f\u00e1brica" },
        
        { "CSET_OTHERFORMATS", "Outros formatos" },
        { "CSET_EPS", "EPS" }, 
        { "CSET_DEFAULTMESSAGE", "Estas op\u00e7\u00f5es ser\u00e3o usadas como padr\u00e3o para esta impressora." },
        { "CSET_CMYKSIMULATIONSTYLE", "M\u00e9todo de simula\u00e7\u00e3o de CMYK" },

        { "CSET_NONE", "NENHUM" },
        { "CSET_SPOTCOLORMATCHING", "Correspond\u00eancia de cores exatas" },
        { "CSET_SETTINGSAPPLIED", "As configura\u00e7\u00f5es atuais foram aplicadas." },
        
        { "SERVER_DEFALUTS_MESSAGE", "Os padr\u00f5es do servidor ser\u00e3o restaurados e os formatos de ponto personalizados ser\u00e3o perdidos." },
        { "WARNING!", "Aviso!" },
        { "CSET_PAPERSIMULATION", "Simula\u00e7\u00e3o do papel"},
        { "CSET_PRESSPROFILE", "Perfil de impress\u00e3o"},
        { "CSET_PROOFPROFILE", "Perfil de prova"},
        { "UseMediaDefinedProfile", "Usar perfil do meio"},
        { "SavePrompt", "Deseja salvar as altera\u00e7\u00f5es nessa tela antes de alternar as guias?" },
        { "Warning", "Aviso do Color Setup" },
        
        { "PrintControlBar", "Barra de controle de impress\u00e3o" },
        { "Available Control Bar", "Barra de controle dispon\u00edvel" },
        { "Duplicate", "Duplicar" },
        { "Delete", "Excluir" },
        { "CSET_CONTROLBAR_PROCESS", "Barra de controle ''{0}'' em processo..." },
        { "DefDlg.title", "Defini\u00e7\u00e3o da barra de controle" },
        { "System Page Size", "Tamanho da p\u00e1gina do sistema" },
        { "points", "Pontos" },
        { "Description", "Descri\u00e7\u00e3o" },
        { "Color Bar EPS File", "Arquivo EPS da barra de cores" },
        { "Standard", "Padr\u00e3o" },
        { "Custom", "Personalizar" },
        { "None", "Nenhuma" },
        { "Browse", "Procurar" },
        { "JobInfo", "Informa\u00e7\u00f5es do trabalho" },
        { "TextLoc", "Local do texto" },
        { "BOTTOM", "Inferior" },
        { "RIGHT", "Direita" },
        { "TOP", "Alto" },
        { "LEFT", "Esquerdo" },
        { "Unit", "Unidade" },
        { "INCH", "Polegadas" },
        { "MILLIMETER", "Mil\u00edmetros" },
        { "Horizontal", "Horizontal" },
        { "Vertical", "Vertical" },
        { "Dist.abbr", "Dist\u00e2ncia de borda" },
        
        { "InvalidPageSize.abbr", "Digite um n\u00famero inteiro para o tamanho da p\u00e1gina." },
        { "InvalidPageDim.abbr", "O tamanho da p\u00e1gina do sistema digitado \u00e9 maior que o tamanho m\u00e1ximo aceito pelo servidor.\u00a0 Um ou ambos os valores ser\u00e3o substitu\u00eddos pelos valores m\u00e1ximos permitidos."  },
        { "InvalidDistance.abbr", "Digite um n\u00famero de ponto flutuante para a dist\u00e2ncia" },
        { "Invalid Distance Unit.abbr", "A dist\u00e2ncia da margem \u00e9 maior do que o tamanho da p\u00e1gina do sistema, \nportanto as informa\u00e7\u00f5es sobre tarefas n\u00e3o ser\u00e3o impressas na p\u00e1gina. \n\nModifique esses valores antes de continuar." },
        { "PageNotUnique.abbr", "<HTML>J\u00e1 existe uma barra de controle para esse tamanho de p\u00e1gina do sistema.<BR><BR>A barra de controle original para esse tamanho de p\u00e1gina do sistema ser\u00e1 substitu\u00edda.</HTML>" },
        { "InvalidEPS.abbr", "Esse arquivo n\u00e3o parece ser uma arquivo EPS v\u00e3lido." },
        { "DeleteWarn.abbr", "Essa barra de controle ser\u00e1 exclu\u00edda imediatamente." },
        { "FactoryRestoreWarn.abbr", "Todas as barras de controle criadas pelo usu\u00e1rio ser\u00e3o exclu\u00eddas imediatamente e a barra de controle Padr\u00e3o ser\u00e1 restaurada." },
        { "SPSHelp.abbr", "<HTML> <font size=-1><P>Os valores de Tamanho de <b>p\u00e1gina do sistema</b> a serem digitados aqui s\u00e3o encontrados em qualquer barra de controle impressa anteriormente nos documentos, usando o tamanho de p\u00e1gina e a orienta\u00e7\u00e3o de destino.<P>O Tamanho de p\u00e1gina do sistema \u00e9 determinado por muitos fatores, incluindo: software aplicativo, driver, tamanho de p\u00e1gina e orienta\u00e7\u00e3o do trabalho.<P>Quando nenhuma barra de controle personalizada for definida para um tamanho de <b>p\u00e1gina do sistema</b>, a barra de controle Padr\u00e3o ser\u00e1 usada.</font> </HTML>" },
        { "EPSHelp.abbr", "<HTML> <font size=-1>Uma barra de controle pode incluir um arquivo EPS personalizado com uma barra de cores personalizada,logotipos, texto ou quaisquer objetos adicionais necess\u00e1rios para voc\u00ea trabalhar. N\u00e3o est\u00e1 limitada aos patches de cores! Este arquivo EPS deve ser designado para o tamanho de p\u00e1gina do sistema e orienta\u00e7\u00e3o de destino.</font> </HTML>" },
        { "SPSPopup.location", new Point(-200, 0) },
        { "SPSPopup.size", new Dimension(300, 225) },
        { "EPSPopup.size", new Dimension(250, 150) },

        { "JobName", "Nome Trabalho" },
        { "UserName", "Nome Usu\u00e1rio" },
        { "DateTime", "Data/Tempo" },
        { "Printer", "Impressora" },
        { "Server", "Servidor" },
        { "UserNotes", "Usar Notas" },
        { "UserInstruction", "Usar Instru\u00e7\u00e3o" },
        { "UserGroup", "Usar Grupo" },
        { "StripID", "Barra de controle ID" },

        //overtrapping text
        { "AUTO_TRAP_CYAN", "Ciano : " },
        { "AUTO_TRAP_MAGENTA", "Magenta : " },
        { "AUTO_TRAP_YELLOW", "Amarelo : " },
        { "AUTO_TRAP_BLACK", "Preto : " },
        { "AUTO_TRAP_PIXELS", "Pixels" },
        { "AUTO_TRAP_PERCENT", "%" },
        { "AUTO_TRAP_APPLY_AUTOTRAPPING", "Aplicar intercepta\u00e7\u00e3o autom\u00e1tica" },
        { "AUTO_TRAP_TRAPWIDTH", "Largura Intercepta\u00e7\u00e3o" },
        { "AUTO_TRAP_HORIZONTAL", "Horizontal : " },
        { "AUTO_TRAP_VERTICAL", "Vertical : " },
        { "AUTO_TRAP_UNIFORM", "Uniforme" },
        { "AUTO_TRAP_TCR", "Interceptar redu\u00e7\u00e3o de cor" },
        { "AUTO_TRAP_OBJECTS", "Interceptar objetos para imagens" },
        { "AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES", "Trap Objects and Image Boundaries" },
        { "AUTO_TRAP_IMAGESINTERNALLY", "Interceptar objetos internamente" },
        { "AUTO_TRAP_FEED", "Alimenta\u00e7\u00e3o" },
        
        { "SHAPE_ELIPSE", "Elipse" },
        { "SHAPE_RECT", "Ret\u00e2ngulo" },
        { "SHAPE_DIAMOND", "Diamante" },
                
        { "TRAP_OBJTO_IMAGE", "Interceptar objetos para imagens" },
        { "TRAP_INTERNALLY", "Interceptar imagens internamente" },
        { "TRAP_WIDTH", "Largura Intercepta\u00e7\u00e3o" },
        { "TRAP_SHAPE", "Interceptar forma" },
        { "TRAP_CLR_RED", "Interceptar redu\u00e7\u00e3o de cor" },
        { "TRAP_OBJ_TYPE", "Interceptar tipos de objetos" },    
             
        { "CyanString", "Ciano" },
        { "YellowString", "Amarelo" },
        { "MagentaString", "Magenta" },
        { "BlackString", "Preto" },
        { "Sheet1String", "Folha 1" },
        { "Sheet2String", "Folha 2" },
        { "Sheet3String", "Folha 3" },
        { "Sheet4String", "Folha 4" },
        
         { "FactroyDefButton", "Factory Defaults"},
         { "DEVLNK_PROF_IN_USE", "Perfil do Device Link em uso" },
        //Screening Preview
        { "Halftone Simulation", "Simula\u00e7\u00e3o de meio-tom" },    
        { "Angle", "\u00c2ngulo" },
        { "Dot Shape Preview", "Visualiza\u00e7\u00e3o do formato do ponto" },
        { "Dot Shape", "Formato de ponto" },
        { "Frequency (LPI)", "Frequ\u00eancia (LPI)" },
        { "Error: PostScript function", "Erro: Fun\u00e7\u00e3o PostScript" },
        { "PostScript error in this dot shape function.", "Erro de PostScript nesta fun\u00e7\u00e3o de formato"
            + " de ponto." },
        { "Please enter a Postscript function for dot shape.", "Digite uma fun\u00e7\u00e3o PostScript para formato de ponto." },    
  };


  /**
   * Override this method to localize resources to the default locale.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array unchanged; ListResourceBundle reads it once, on the first
    // lookup, into an internal map and serves every later getObject, getString or getKeys call
    // from that map. Loading throws NullPointerException if any key or value is null, and a
    // duplicated key keeps only its last row. Point and Dimension values must be fetched with
    // getObject, since getString casts to String and would throw ClassCastException. For example,
    // getObject("SPSPopup.location") gives the point (-200, 0). The dot shape error text is split
    // across two literals joined with +, which the compiler folds into one constant string. In
    // CSET_CONTROLBAR_PROCESS, MessageFormat prints ''{0}'' as the first argument between single
    // apostrophes.
    return contents;
  }

  
}
